/*
 * Walks the tag picker for a class album. The post screen's first chip starts TagListActivity for
 * a result, and the picker loads four tags from the server. The test toggles rows, confirms, and
 * feeds the returned names and ids back to the post screen as chips. setUp starts the server and
 * logs the teacher in before each test, and tearDown stops the server.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.activity.TagListActivity;
import com.selberix.jxbyouer.common.view.FlowLayout;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.PostClassAlbumsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Pick tags for a class album from the server's list; a tapped chip drops its tag. */
@RunWith(RobolectricTestRunner.class)
public class TagListTest {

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

    @Test
    public void checkedTagsBecomeChipsOnThePostScreen() {
        PostClassAlbumsActivity post = Robolectric.buildActivity(PostClassAlbumsActivity.class).setup().get();
        FlowLayout chips = (FlowLayout) post.findViewById(R.id.tagLayout);
        // The chip at index 0 is tapped to start the picker, and the started intent is read back
        // with its request code.
        chips.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(10030, pick.requestCode);
        TagListActivity tags = Robolectric.buildActivity(TagListActivity.class, PhotoPickerTest.parceled(pick.intent)).setup().get();
        ListView list = (ListView) tags.findViewById(R.id.reviewListView);
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 4);
        // Rows 0, 2 and 1 are checked, then a second tap on row 1 unchecks it, leaving rows 0 and
        // 2. The result lists their names and the ids 1 and 3, in row order.
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(2), 2, 2);
        list.performItemClick(list.getChildAt(1), 1, 1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        tags.rightText.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
        assertEquals(Arrays.asList("户外活动", "音乐舞蹈"), shadowOf(tags).getResultIntent().getStringArrayListExtra("tags"));
        assertEquals(Arrays.asList("1", "3"), shadowOf(tags).getResultIntent().getStringArrayListExtra("ids"));

        // Handing the result back adds one chip per tag in front of the add chip: two tags plus
        // the add chip make three children.
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, PhotoPickerTest.parceled(shadowOf(tags).getResultIntent()));
        assertEquals(3, chips.getChildCount());
        assertEquals("音乐舞蹈", ((TextView) chips.getChildAt(1)).getText().toString());
        // Tapping the first tag chip drops it, leaving the other tag and the add chip, which is
        // now at index 1.
        chips.getChildAt(0).performClick();
        assertEquals(2, chips.getChildCount());
        assertEquals("添加标签", ((TextView) chips.getChildAt(1)).getText().toString());
    }
}
