/*
 * Drives the teacher app under Robolectric against an in-process ApiServer whose Store the tests
 * seed and then inspect. openActivity puts one notice of type 5 into the store, logs in, opens the
 * list for that type and taps its row to reach the detail screen, where both tests start. The
 * first test likes the notice, comments with one photo, checks the stored comment and file bytes,
 * deletes the comment from the comment list and then posts a text-only comment. The second test
 * checks that a blank comment never reaches the store. Every store access holds the store's own
 * monitor.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.activity.ArticleDetailActivity;
import com.selberix.jxbyouer.common.activity.CommentsListActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The teacher likes a weekly activity, comments on it with a photo, reads the comments and deletes hers. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentsTest {

    /**
     * Assigned at the start of each test from TestSupport.server() and stopped after it.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The page of a weekly activity that another teacher of class 11 posted, opened from its list. */
    static ArticleDetailActivity openActivity(ApiServer server) {
        // The notice is stored before login, so the list request made by openList finds it; id
        // 9001 is the key every later assertion filters comments by.
        synchronized (server.store) {
            Store.Notice n = new Store.Notice();
            n.id = 9001;
            n.createtime = n.updateTime = System.currentTimeMillis();
            // Type 5 matches the "5" passed to openList, and userid 1002 differs from 1001, the id
            // the other tests read back for the logged-in teacher.
            n.type = 5;
            n.schoolid = 1;
            n.classid = 11;
            n.userid = 1002;
            n.username = "李老师";
            n.content = "周三做手工";
            server.store.notices.put(n.id, n);
        }
        TestSupport.loginAsTeacher();
        // openList is asked to wait for exactly one row, the notice stored above.
        ListView list = ReadArticlesTest.openList("5", "每周活动", 1);
        list.performItemClick(ReadArticlesTest.row(list, 0), 1, 0);
        return TestSupport.next((android.app.Activity) list.getContext(), ArticleDetailActivity.class);
    }

    @Test
    public void likeCommentWithPhotoThenDeleteTheComment() throws Exception {
        server = TestSupport.server();
        ArticleDetailActivity detail = openActivity(server);
        assertEquals(View.GONE, detail.rightButton.getVisibility());
        TextView praise = (TextView) detail.findViewById(R.id.praise_tips);
        praise.performClick();
        // The like label changes only after the server answers, so the looper is idled until it
        // reads a count of 1 rather than asserted at once.
        TestSupport.idleUntil(() -> "喜欢(1)".equals(praise.getText().toString()));

        // Tapping the input stub must reveal the comment panel, which holds the photo grid, the
        // text field and the send button.
        detail.findViewById(R.id.input_et).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_comment).getVisibility());
        GridView photos = (GridView) detail.findViewById(R.id.noScrollgridview);
        // With no photo picked the grid's first cell opens a chooser; item 1 starts a picker for
        // result, and its "max" extra is expected to allow 5 images.
        photos.performItemClick(null, 0, 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(5, shadowOf(detail).peekNextStartedActivityForResult().intent.getIntExtra("max", 0));
        File file = PostArticleTest.photo("craft.jpg");
        PostArticleTest.pick(detail, file);
        // After one photo is picked the grid holds that photo plus one more cell, so its count is
        // 2.
        TestSupport.idleUntil(() -> photos.getAdapter().getCount() == 2);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("做得真好");
        detail.findViewById(R.id.btn_send).performClick();
        TextView review = (TextView) detail.findViewById(R.id.review_tips);
        // The comment label reaching a count of 1 marks the end of the send round trip.
        TestSupport.idleUntil(() -> "评论(1)".equals(review.getText().toString()));
        assertEquals("评论成功.", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            // The first file's key in store.files must map to exactly the bytes of the picked
            // file, so the photo was uploaded unchanged.
            Store.NoticeComment c = server.store.noticeComments.values().stream().filter(x -> x.tb_noticeid == 9001).findFirst().get();
            assertEquals("做得真好", c.content);
            assertArrayEquals(Files.readAllBytes(file.toPath()), server.store.files.get(c.fileList.get(0).fileString));
        }

        review.performClick();
        CommentsListActivity comments = TestSupport.next(detail, CommentsListActivity.class);
        ListView rows = (ListView) comments.findViewById(R.id.reviewListView);
        // The comment list loads its rows itself, so the test waits for the single row before
        // touching it.
        TestSupport.idleUntil(() -> rows.getAdapter().getCount() == 1);
        // Measuring and laying out the list by hand creates its child views, so getChildAt(0)
        // returns a real row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("做得真好", ((TextView) rows.getChildAt(0).findViewById(R.id.comContentText)).getText().toString());
        // The long-press listener is called directly on row 0; item 0 of the dialog it shows
        // deletes the comment, emptying both the adapter and the store.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.idleUntil(() -> rows.getAdapter().getCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(server.store.noticeComments.values().stream().noneMatch(x -> x.tb_noticeid == 9001));
        }

        // A second comment, text only, goes without the first one's photo.
        detail.findViewById(R.id.input_et).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText("再做一个");
        detail.findViewById(R.id.btn_send).performClick();
        // The detail screen is still the same instance, and its label goes from its last value, 1,
        // to 2, although the first comment was deleted in the other screen.
        TestSupport.idleUntil(() -> "评论(2)".equals(review.getText().toString()));
        synchronized (server.store) {
            // Only the new comment is left for notice 9001, so findFirst returns it; its empty
            // fileList shows the earlier photo was not attached again.
            assertTrue(server.store.noticeComments.values().stream().filter(x -> x.tb_noticeid == 9001).findFirst().get().fileList.isEmpty());
        }
    }

    @Test
    public void emptyCommentIsNotSent() {
        server = TestSupport.server();
        ArticleDetailActivity detail = openActivity(server);
        detail.findViewById(R.id.input_et).performClick();
        // The send button is pressed with nothing typed, so the toast appears at once, before any
        // request.
        detail.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入评论内容!", ShadowToast.getTextOfLatestToast());
        // Idling lets any request that was made finish, so the unchanged label and the empty store
        // show that none was sent.
        TestSupport.idle();
        assertEquals("评论", ((TextView) detail.findViewById(R.id.review_tips)).getText().toString());
        synchronized (server.store) {
            assertTrue(server.store.noticeComments.values().stream().noneMatch(x -> x.tb_noticeid == 9001));
        }
    }
}
