/*
 * Exercises the avatar change under Robolectric against an in-process ApiServer. The camera test
 * goes from the main screen's "my" tab to UserDataActivity and answers the camera intent by
 * writing a 400x300 red JPEG to the file that intent names. CropAvatarActivity then crops and
 * uploads it, and the crop's result is passed back by hand. The test checks the user-info
 * broadcast, the stored bytes and the bytes served at /logo/1001/100. Of the other two tests, one
 * resolves a gallery URI through a fake cursor to the file path given to the crop screen, and one
 * opens the crop screen on a missing file.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;

import com.selberix.jxbyouer.common.activity.CropAvatarActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.activity.UserDataActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/** Change my avatar from a photo taken or picked; the avatar URL then serves it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAvatarTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, stopped in
     * stop().
     */
    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void takenPhotoIsCroppedUploadedAndServedAsTheAvatar() throws Exception {
        // A device's storage: the crop is saved there before the upload.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        main.findViewById(R.id.tab_my_page).performClick();
        ListView list = (ListView) main.findViewById(R.id.more_list);
        // Row 0 of the "my" page list opens the profile screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        UserDataActivity data = TestSupport.next(main, UserDataActivity.class);

        data.findViewById(R.id.avatarLayout).performClick();
        AlertDialog pick = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 0 of the chooser starts the camera; the app later reads the file named by
        // EXTRA_OUTPUT, so the test writes its photo there before answering RESULT_OK with no
        // data.
        shadowOf(pick).clickOnItem(0);
        Intent camera = shadowOf(data).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // A solid red, non-square image lets the last checks prove both that a crop happened
        // (square output) and that its pixels came from this photo.
        Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK, null);

        // The crop intent is only peeked, so it can be handed to receiveResult below; next() then
        // consumes it to build the crop activity.
        Intent toCrop = shadowOf(data).peekNextStartedActivityForResult().intent;
        CropAvatarActivity crop = TestSupport.next(data, CropAvatarActivity.class);
        // rightText confirms the crop, and the crop screen finishes only after the upload's toast,
        // so the test waits on isFinishing.
        crop.rightText.performClick();
        TestSupport.idleUntil(crop::isFinishing);
        assertEquals("头像上传成功。", ShadowToast.getTextOfLatestToast());
        // The crop result is delivered to the profile screen by hand; the last broadcast sent
        // after that must be the user-info update.
        shadowOf(data).receiveResult(toCrop, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        List<Intent> sent = shadowOf(data.getApplication()).getBroadcastIntents();
        assertEquals("com.selberix.jxb.update.user.info", sent.get(sent.size() - 1).getAction());

        byte[] avatar;
        synchronized (server.store) {
            avatar = server.store.avatars.get(1001L);
        }
        // The stored avatar for user 1001 must equal, byte for byte, what the server's avatar URL
        // returns.
        try (InputStream in = new URL(server.base + "/logo/1001/100").openStream()) {
            assertArrayEquals(avatar, in.readAllBytes());
        }
        // Equal width and height show the upload is square, and a centre red channel above 200
        // allows for JPEG loss while still showing the red source.
        Bitmap served = BitmapFactory.decodeByteArray(avatar, 0, avatar.length);
        assertEquals(served.getWidth(), served.getHeight());
        assertTrue(Color.red(served.getPixel(served.getWidth() / 2, served.getHeight() / 2)) > 200);
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCropped() {
        TestSupport.loginAsTeacher();
        UserDataActivity data = Robolectric.buildActivity(UserDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDataActivity.class)).setup().get();
        data.findViewById(R.id.avatarLayout).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent gallery = shadowOf(data).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The URI is made up; the RoboCursor gives it one DATA row, so the app's query on the
        // picked URI resolves to that file path, which is then passed on as the "path" extra.
        Uri picked = Uri.parse("content://gallery.example/images/7");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{"/sdcard/DCIM/Camera/7.jpg"}});
        shadowOf(data.getContentResolver()).setCursor(picked, row);
        shadowOf(data).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("/sdcard/DCIM/Camera/7.jpg", shadowOf(data).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void aMissingPhotoClosesTheCropScreen() {
        TestSupport.loginAsTeacher();
        // The path names no file, so the crop screen must finish during setup and show an error
        // toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropAvatarActivity.class).putExtra("path", "/no/such.jpg");
        CropAvatarActivity crop = Robolectric.buildActivity(CropAvatarActivity.class, intent).setup().get();
        assertTrue(crop.isFinishing());
        assertEquals("图片获取错误，请重新选取", ShadowToast.getTextOfLatestToast());
    }
}
