/*
 * Exercises PostClassAlbumsActivity against the local server, with a teacher logged in before each
 * test and the server stopped after. The helpers photo and pickPhotos take the gallery's place.
 * photo wraps a JPEG from PostArticleTest in a PhotoInfo. pickPhotos taps the add cell, picks the
 * gallery item and returns the photos as the result of request 1001. The first test opens the
 * album feed and then posts, checking the toasts for a missing photo and a missing class. It then
 * runs the upload service the screen started and waits for the album on the server and in the
 * feed. The other tests check that a date after today is refused, that a teacher with one class
 * gets it preselected, and that a camera shot joins the grid.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsContainerActivity;
import com.selberix.jxbyouer.teacher.activity.PostClassAlbumsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** Post a photo album to a class; the upload service sends the photo, then the album. */
@RunWith(RobolectricTestRunner.class)
public class PostClassAlbumTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A small real JPEG on disk, as the gallery picker hands it back. */
    static PhotoInfo photo(String name, int id) throws Exception {
        File file = PostArticleTest.photo(name);
        PhotoInfo p = new PhotoInfo();
        p.setImage_id(id);
        p.setPath_absolute(file.getAbsolutePath());
        p.setPath_file("file://" + file.getAbsolutePath());
        return p;
    }

    /** Taps the grid's add cell, chooses 选择本地图片 and hands back the photos as the picker does. */
    static void pickPhotos(PostClassAlbumsActivity activity, PhotoInfo... photos) {
        GridView grid = (GridView) activity.findViewById(R.id.img_list);
        // The add cell is the grid's last cell, so its position is the count minus one. Passing
        // its view mirrors a real tap.
        grid.performItemClick(grid.getChildAt(grid.getCount() - 1), grid.getCount() - 1, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Checks that the gallery request carries code 1001, the code the result must answer.
        assertEquals(1001, picker.requestCode);
        PhotoSerializable ps = new PhotoSerializable();
        ps.setList(new ArrayList<>(Arrays.asList(photos)));
        Bundle b = new Bundle();
        b.putSerializable("photoSerializable", ps);
        // The result is delivered with the request's own intent, as the screen's pending request
        // expects.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtras(b));
    }

    @Test
    public void postedAlbumReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The feed opens first and waits for the one album already stored, so the later count of
        // two shows that the new album arrived.
        ClassAlbumsContainerActivity feed = Robolectric.buildActivity(ClassAlbumsContainerActivity.class).setup().get();
        ListView feedList = ((PullToRefreshListView) feed.findViewById(R.id.classAlbumsList)).getRefreshableView();
        TestSupport.idleUntil(() -> ClassAlbumDetailTest.albums(feedList) == 1);
        PostClassAlbumsActivity activity = Robolectric.buildActivity(PostClassAlbumsActivity.class,
                new Intent(app, PostClassAlbumsActivity.class)).setup().get();
        assertEquals("发布", activity.rightText.getText().toString());
        // With no photo picked, posting only raises a toast.
        activity.rightText.performClick();
        assertEquals("您必须选择至少一张照片", ShadowToast.getTextOfLatestToast());

        pickPhotos(activity, photo("p1.jpg", 1));
        ((EditText) activity.findViewById(R.id.editText)).setText("运动会");
        activity.rightText.performClick();
        // With a photo and text but no class, a toast asks for a class.
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        TextView className = (TextView) activity.findViewById(R.id.postArticleClassNameText);
        className.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("大一班", className.getText().toString());
        activity.rightText.performClick();
        // The screen finishes once it hands off the post; the upload itself runs in the service it
        // started.
        TestSupport.idleUntil(activity::isFinishing);

        // Runs the started service, which sends the photo and then the album. posted then looks
        // for class 11 with this text on the server.
        UploadTasksTest.runStartedService();
        assertTrue(UploadTasksTest.posted(server, 11, "运动会"));
        TestSupport.idleUntil(() -> ClassAlbumDetailTest.albums(feedList) == 2);
        // Index 1 is the new album; the album already in the feed stays at index 0.
        assertEquals("运动会", ((Tb_Albums) feedList.getAdapter().getItem(1)).getContent());
    }

    @Test
    public void futureDateIsRefused() throws Exception {
        PostClassAlbumsActivity activity = Robolectric.buildActivity(PostClassAlbumsActivity.class).setup().get();
        pickPhotos(activity, photo("f1.jpg", 1));
        activity.findViewById(R.id.postArticleClassNameText).performClick();
        // Item 1 of the class dialog picks the second class.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        activity.findViewById(R.id.cardTimeText).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar rolls the month and year over. For example, a today of 31 December gives 1
        // January of the next year.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the chosen date to the screen.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        activity.rightText.performClick();
        // The toast is matched by prefix and awaited, since it can come from posted work.
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请输入有效的日期"));
        // The refused post leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aTeacherOfOneClassHasItPicked() {
        HttpResponseEntity[] reply = new HttpResponseEntity[1];
        // Logs in as a different teacher. The callback stores the reply, so the wait knows when
        // login finished.
        AccountDataService.loginteacher("13900000002", TestSupport.PASSWORD, (response, result) -> reply[0] = response);
        TestSupport.idleUntil(() -> reply[0] != null);
        PostClassAlbumsActivity activity = Robolectric.buildActivity(PostClassAlbumsActivity.class).setup().get();
        // With a single class, the label is filled on setup without opening the dialog.
        assertEquals("中二班", ((TextView) activity.findViewById(R.id.postArticleClassNameText)).getText().toString());
    }

    @Test
    public void cameraPhotoJoinsTheGrid() throws Exception {
        PostClassAlbumsActivity activity = Robolectric.buildActivity(PostClassAlbumsActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.img_list);
        // Cell 0 is the add cell, and item 0 of its dialog is the camera choice.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent names an output file through EXTRA_OUTPUT. The test copies a real JPEG
        // there before answering, as a camera app would.
        File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shot.getParentFile().mkdirs();
        Files.copy(Paths.get(photo("c1.jpg", 1).getPath_absolute()), shot.toPath());
        // An empty result intent is enough because the photo is already at the output path the
        // screen chose.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        TestSupport.idle();
        // One photo plus the add cell.
        assertEquals(2, grid.getAdapter().getCount());
    }
}
