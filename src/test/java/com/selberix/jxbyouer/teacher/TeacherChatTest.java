/*
 * Runs one long scenario over the teacher directory and the IM chat. Grid item 3 opens
 * TeacherContactsActivity, whose list settles at two teachers, and tapping 李老师 opens
 * ECChattingActivity. There a text, two pictures, a file and a voice clip are sent, and a second
 * recording slid off the button is dropped. The file and the picture viewer are then opened from
 * the history. Finally the server is stopped and the directory must still show the cached teachers
 * along with an error toast. Each step relies on the history built by the steps before it.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.entity.Tb_Dept_User;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.activity.TeacherContactsActivity;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.ECImageGralleryPagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/**
 * The school's teachers listed from the server; a tap opens the chat, where a text, a
 * gallery picture, a camera photo, a file and a voice recording are sent and shown, and a picture
 * opens the chat's pictures; offline the cached list still shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherChatTest {

    private ApiServer server;

    @After
    public void stop() {
        // The offline step stops the server itself and clears the field, so nothing is left for
        // this method to stop.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void teacherDirectoryOpensChatAndSendsTextPicturesFilesAndVoice() throws Exception {
        // A device's storage, with room for recordings.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        GridView grid = (GridView) main.findViewById(R.id.taskGridView);
        // Item 3 of the grid opens the directory; no view is passed with the click.
        grid.performItemClick(null, 3, 3);
        TeacherContactsActivity contacts = TestSupport.next(main, TeacherContactsActivity.class);
        ListView list = (ListView) contacts.findViewById(2131558666);
        // The test waits for two rows, then idles again so that a later reload would show up as
        // extra rows before the count is checked.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 2);
        // The cached list shows first, then the server's: the teachers are merged, not repeated.
        TestSupport.idle();
        assertEquals(2, list.getAdapter().getCount());
        // The two teachers' order is not fixed, so the position of 李老师 is looked up rather than
        // assumed.
        int li = "李老师".equals(((Tb_Dept_User) list.getAdapter().getItem(0)).getUsername()) ? 0 : 1;
        list.performItemClick(null, li, li);
        ActivityController<ECChattingActivity> controller = Robolectric.buildActivity(ECChattingActivity.class,
                shadowOf(contacts).getNextStartedActivity()).setup();
        ECChattingActivity chat = controller.get();
        assertEquals("李老师", chat.getTitle());
        ((EditText) chat.findViewById(R.id.chatting_content_et)).setText("明天开会");
        chat.findViewById(R.id.chatting_send_btn).performClick();
        TestSupport.idle();
        ListView history = (ListView) chat.findViewById(R.id.chatting_history_lv);
        // Each sent message adds one row. The hidden progress bar shows that the text's send has
        // finished.
        assertEquals(1, history.getAdapter().getCount());
        View row = history.getAdapter().getView(0, null, history);
        assertEquals("明天开会", ((TextView) row.findViewById(R.id.chatting_content_itv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.uploading_pb).getVisibility());
        // The keyboard's send key on an empty field sends nothing.
        ((EditText) chat.findViewById(R.id.chatting_content_et)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(1, history.getAdapter().getCount());

        // The + panel: a gallery picture, a camera photo and a file, each stored and sent.
        pickFromPanel(controller, 0);
        // The gallery reply carries a content URI. The cursor registered for it gives a real
        // JPEG's path in MediaStore's DATA column.
        Uri picked = Uri.parse("content://gallery.example/images/7");
        RoboCursor data = new RoboCursor();
        data.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        data.setResults(new Object[][]{{PostArticleTest.photo("gallery.jpg").getPath()}});
        shadowOf(chat.getContentResolver()).setCursor(picked, data);
        IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        pickFromPanel(controller, 1);
        IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        // The camera intent names its own output file. A photo is copied there before RESULT_OK is
        // returned with an empty intent, so the chat must read the file it chose.
        File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.copy(PostArticleTest.photo("shot.jpg").toPath(), shot.toPath());
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        pickFromPanel(controller, 2);
        // The file is written to the mounted external storage and handed back as a file URI.
        File plan = new File(Environment.getExternalStorageDirectory(), "作息表.txt");
        Files.write(plan.toPath(), "8:00 入园".getBytes("UTF-8"));
        IntentForResult file = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, file.intent.getAction());
        shadowOf(chat).receiveResult(file.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));

        // Voice: held for three seconds and released on the button it is sent; released off it, dropped.
        chat.findViewById(R.id.chatting_mode_btn).performClick();
        View talk = chat.findViewById(R.id.voice_record_imgbtn);
        // Three seconds of looper time between press and release give the voice row its length of
        // 3" checked below.
        touch(talk, MotionEvent.ACTION_DOWN, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(talk, MotionEvent.ACTION_UP, 10);
        TestSupport.idle();
        touch(talk, MotionEvent.ACTION_DOWN, 10);
        // With y fixed at 10, an x of -20 lies left of the button's edge, so this release happens
        // off the button and the clip is dropped.
        touch(talk, MotionEvent.ACTION_MOVE, -20);
        touch(talk, MotionEvent.ACTION_UP, -20);
        TestSupport.idle();
        // Text, gallery picture, camera photo, file and voice make five rows; the dropped
        // recording adds none.
        assertEquals(5, history.getAdapter().getCount());
        for (int i = 1; i < 5; i++) {
            row = history.getAdapter().getView(i, null, history);
            assertEquals(View.GONE, row.findViewById(R.id.uploading_pb).getVisibility());
            // Rows 1 and 2 are the two pictures and show the image view, while the file and voice
            // rows hide it.
            assertEquals(i <= 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.chatting_content_iv).getVisibility());
        }
        assertEquals("作息表.txt", text(history, 3));
        assertEquals("3\"", text(history, 4));

        // A tap on the camera photo opens the chat's pictures at it; a tap on the file opens the file.
        history.performItemClick(null, 3, history.getAdapter().getItemId(3));
        assertEquals(Intent.ACTION_VIEW, shadowOf(chat).getNextStartedActivity().getAction());
        history.performItemClick(null, 2, history.getAdapter().getItemId(2));
        ECImageGralleryPagerActivity pictures = TestSupport.next(chat, ECImageGralleryPagerActivity.class);
        ViewPager pager = (ViewPager) pictures.findViewById(R.id.imagebrower_layout_pagelayout);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Offline, the directory still shows the cached teachers and tells of the network error.
        server.stop();
        server = null;
        grid.performItemClick(null, 3, 3);
        ListView cached = (ListView) TestSupport.next(main, TeacherContactsActivity.class).findViewById(2131558666);
        TestSupport.idleUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        // After the error the list still holds two rows, taken from the cache.
        assertEquals(2, cached.getAdapter().getCount());
    }

    /** Opens the chat footer's + panel and taps its cell at {@code position}; the picker covers the chat. */
    private static void pickFromPanel(ActivityController<ECChattingActivity> chat, int position) {
        chat.get().findViewById(R.id.chatting_attach_btn).performClick();
        GridView cells = (GridView) chat.get().findViewById(R.id.app_panel_grid);
        cells.performItemClick(null, position, position);
        // The pause and resume pair mimics the picker covering the chat and then leaving it,
        // before the caller hands back the result.
        chat.pause().resume();
    }

    private static void touch(View view, int action, float x) {
        // Both the down time and the event time are now. The y coordinate stays at 10, so only x
        // moves the touch into or out of the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }

    private static String text(ListView list, int position) {
        // A fresh row view is built for the position instead of reading the ListView's children,
        // which need not exist without a layout pass.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.chatting_content_itv)).getText().toString();
    }
}
