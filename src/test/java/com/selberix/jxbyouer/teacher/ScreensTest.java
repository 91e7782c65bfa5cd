package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selberix.jxbyouer.common.activity.*;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The activities of the manifest that no other test opens (the album slideshow and the
 * parent-edition leftovers) open on their layout, started with the intent their caller builds,
 * with the teacher logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final ApiServer server = TestSupport.server();
    private final List<String> failures = new ArrayList<>();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void screensNoOtherTestOpensOpenOnTheirLayout() {
        TestSupport.loginAsTeacher();
        LoginTeacherEntity teacher = (LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();
        String uid = teacher.getUid() + "", classId = teacher.getClassteacherList().get(0).getClassid() + "";
        Tb_Albums album = (Tb_Albums) first(l -> ClassCircleDataService.getChildClassAlbums(classId, teacher.getSchoolid() + "", uid, 1, l));

        open(PhotoPlayWebViewActivity.class, R.layout.activity_play_photo_webview,
                it().putExtra("url", "http://www.photoserver.example/web/albums/slider.do?id=" + album.getId()));
        // The parent-edition leftovers; AlbumsCommentActivity has no caller, so it gets the
        // extra it requires. ClassAlbumsAcitivity is left out: it shows the class of the logged-in
        // parent's child, which a teacher has not.
        open(AlbumsCommentActivity.class, R.layout.activity_comments_list, it().putExtra("albums", album));
        open(SeekSchoolActivity.class, R.layout.activity_seek_school, it());
        open(MyChlidActivity.class, R.layout.activity_mychlid, it());
        open(MyTopicActivity.class, R.layout.activity_my_topic, it());
        open(MycolletActivity.class, R.layout.activity_mycollet, it());
        open(RecoveryPasswodActivity.class, R.layout.activity_recovery_password, it());
        open(ReviewListActivity.class, R.layout.activity_review_list, it());
        open(HelpAndFeedBackActivity.class, R.layout.activity_common_problem, it());
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Intent it() {
        return new Intent();
    }

    /** Builds the screen with the intent, runs setup, and checks that every view of its layout shows. */
    private void open(Class<? extends Activity> screen, int layout, Intent intent) {
        try {
            intent.setClass(RuntimeEnvironment.getApplication(), screen);
            Activity a = Robolectric.buildActivity(screen, intent).setup().get();
            TestSupport.idle();
            View expected = LayoutInflater.from(a).inflate(layout, null);
            View shown = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(expected.getClass(), shown.getClass());
            for (int id : ids(expected, new ArrayList<>())) {
                if (a.findViewById(id) == null) {
                    throw new AssertionError("view " + a.getResources().getResourceEntryName(id) + " missing");
                }
            }
        } catch (Throwable e) {
            failures.add(screen.getSimpleName() + ": " + e);
        }
    }

    private static List<Integer> ids(View v, List<Integer> out) {
        if (v.getId() != View.NO_ID) {
            out.add(v.getId());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ids(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The first item of the list that a data-service call hands its listener. */
    private static Object first(Consumer<JSONParserCompleteListener> call) {
        Object[] result = new Object[1];
        call.accept((response, data) -> result[0] = data);
        TestSupport.idleUntil(() -> result[0] != null);
        return ((List<?>) result[0]).get(0);
    }
}
