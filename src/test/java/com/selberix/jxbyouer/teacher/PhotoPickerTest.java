/*
 * Drives the gallery picker that the class-album post screen opens. Three images go into
 * Robolectric's MediaStore in two folders, and one of them holds bytes that are not an image. The
 * test taps the post screen's add cell and chooses the gallery item, then starts
 * CustomPhotoActivity with that intent after a parcel round trip. The picker must list two folders
 * and refuse an empty confirm. It opens the two-file folder, refuses the damaged file, selects the
 * good one, returns to the folders on the back key and confirms. The returned result, parceled
 * again, grows the post grid to two cells.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.GridView;

import com.selberix.jxbyouer.common.activity.CustomPhotoActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.PostClassAlbumsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Pick photos for a class album from the gallery's folders (MediaStore); a damaged one is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {

    /**
     * Set at the start of the test; tearDown stops it.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Puts a picture into the device's MediaStore, in the named folder under DCIM. */
    private static void addToGallery(byte[] picture, String folder, String name, long modified) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        // RELATIVE_PATH files the row under DCIM/<folder>. BUCKET_ID takes the folder name's hash,
        // so rows in the same folder share one id.
        v.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/" + folder);
        v.put(MediaStore.Images.Media.BUCKET_ID, folder.hashCode());
        // a.jpg gets a larger value than broken.jpg, and the assertions below expect a.jpg at
        // position 0 and broken.jpg at position 1 of that folder.
        v.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        // The insert returns the new row's URI. Querying its DATA column gives the file path the
        // store assigned, and the picture bytes are then written there so the picker can read
        // them.
        try (Cursor row = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            // The path's folders may not exist yet, so they are created before the write.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), picture);
        }
    }

    /** An intent as another activity receives it: written to a parcel and read back. */
    static Intent parceled(Intent intent) {
        // Writing the intent and reading it back makes its extras pass through their parcelled
        // form, so the receiver gets new objects, as after a real launch.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise the read would begin past the written data.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /**
     * The picker's fragment manager can hold several fragments. The loop keeps the last non-null,
     * non-hidden one and reads its grid, so the test calls this again after each navigation
     * because the visible fragment changes.
     */
    private static GridView grid(CustomPhotoActivity picker) {
        Fragment top = null;
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            top = f != null && !f.isHidden() ? f : top;
        }
        return (GridView) top.getView().findViewById(R.id.gridview);
    }

    @Test
    public void pickedPhotoReturnsToThePostScreen() throws Exception {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        // Reuses a real JPEG written by PostClassAlbumTest, so the good entries decode.
        byte[] jpeg = Files.readAllBytes(Paths.get(PostClassAlbumTest.photo("g1.jpg", 1).getPath_absolute()));
        addToGallery(jpeg, "Camera", "a.jpg", 3);
        addToGallery("not an image".getBytes(), "Camera", "broken.jpg", 2);
        addToGallery(jpeg, "Screenshots", "b.jpg", 1);

        PostClassAlbumsActivity post = Robolectric.buildActivity(PostClassAlbumsActivity.class).setup().get();
        GridView postGrid = (GridView) post.findViewById(R.id.img_list);
        // On a fresh post screen, cell 0 is the add cell, and item 1 of its dialog is the gallery
        // choice.
        postGrid.performItemClick(postGrid.getChildAt(0), 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        // The picker receives the parceled intent, as it would when launched for real.
        CustomPhotoActivity picker = Robolectric.buildActivity(CustomPhotoActivity.class, parceled(pick)).setup().get();
        TestSupport.idleUntil(() -> grid(picker).getAdapter() != null);
        // Two folders, Camera and Screenshots.
        assertEquals(2, grid(picker).getAdapter().getCount());
        // Confirming with nothing selected only raises a toast; the picker stays open.
        picker.rightText.performClick();
        assertEquals("至少选择一张图片", ShadowToast.getTextOfLatestToast());

        // Row 0 opens the folder with two files. The idle lets its photo fragment load, after
        // which grid() finds the new grid.
        grid(picker).performItemClick(null, 0, 0);
        TestSupport.idle();
        GridView photos = grid(picker);
        assertEquals(2, photos.getAdapter().getCount());
        // Position 1 is broken.jpg, and tapping it only shows the damaged-image toast.
        photos.performItemClick(null, 1, 1);
        assertEquals("该图片已损坏，请重新选择", ShadowToast.getTextOfLatestToast());
        photos.performItemClick(null, 0, 0);
        // Selecting a.jpg updates the back text to a count out of nine.
        assertEquals("已选择1/9张", picker.backText.getText().toString());
        // Back from the photo grid returns to the two-folder grid instead of closing the picker.
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.idle();
        assertEquals(2, grid(picker).getAdapter().getCount());

        picker.rightText.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result is parceled before delivery, like the request. The post grid then holds the
        // photo plus the add cell, two in all.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, parceled(shadowOf(picker).getResultIntent()));
        assertEquals(2, postGrid.getAdapter().getCount());
    }
}
