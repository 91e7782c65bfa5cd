/*
 * Tests the album detail screen that is reached from the class album feed, against a local
 * ApiServer that is started with a teacher login before each test and stopped after it. The first
 * test likes, comments on and deletes the teacher's own seeded album 101, and checks the screen,
 * the toasts and the server's Store. The second test seeds another teacher's album in class 12,
 * checks that the detail has no delete button and how the time is formatted, then stops the server
 * so that a comment fails. The tests only read or change Store inside synchronized (server.store).
 * The albums helper is shared with ClassAlbumsFeedTest.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsContainerActivity;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsDetialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

/** From the feed into an album: like it, comment on it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class ClassAlbumDetailTest {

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

    /** The rows a list shows, headers and footers left out. */
    static int albums(ListView list) {
        // Once a list has header or footer views, its adapter is a HeaderViewListAdapter. Counting
        // the wrapped adapter gives the data rows only. For example, one album under a
        // pull-to-refresh header counts 1, not 2. The cast assumes such wrapping is in place.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void likeCommentAndDeleteOwnAlbum() {
        ClassAlbumsContainerActivity feed = Robolectric.buildActivity(ClassAlbumsContainerActivity.class).setup().get();
        ListView feedList = ((PullToRefreshListView) feed.findViewById(R.id.classAlbumsList)).getRefreshableView();
        TestSupport.idleUntil(() -> albums(feedList) == 1);
        // Position 0 is taken by the list header, so the first album is at position 1 and at child
        // view 1.
        feedList.performItemClick(feedList.getChildAt(1), 1, 0);
        ClassAlbumsDetialActivity detail = TestSupport.next(feed, ClassAlbumsDetialActivity.class);
        ListView comments = (ListView) detail.findViewById(R.id.lbumd_listview);
        // The seeded album already has one comment, so a count of 1 shows that the detail has
        // loaded before anything is changed.
        TestSupport.idleUntil(() -> albums(comments) == 1);

        TextView like = (TextView) detail.findViewById(R.id.class_album_like_text);
        like.performClick();
        // The like goes to the server, and the label only changes once the reply arrives, from no
        // likes to 喜欢(1).
        TestSupport.idleUntil(() -> "喜欢(1)".equals(like.getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // Sending with an empty input is refused at once with a toast, which is why no idling
        // comes before the assertion.
        detail.findViewById(R.id.comment_send_btn).performClick();
        assertEquals("请输入评论内容!", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.class_album_comment_text).performClick();
        ((EditText) detail.findViewById(R.id.comment_message_edit)).setText("照片真好看");
        detail.findViewById(R.id.comment_send_btn).performClick();
        // Waiting for the second comment row shows that the server accepted the comment and the
        // list reloaded. The label then reads 评论(2) beside it.
        TestSupport.idleUntil(() -> albums(comments) == 2);
        assertEquals("评论(2)", ((TextView) detail.findViewById(R.id.class_album_comment_text)).getText().toString());
        synchronized (server.store) {
            assertEquals(1, server.store.albumLikes.size());
            assertEquals(2, server.store.albumComments.size());
        }

        // The delete button shows here because album 101 belongs to the logged-in teacher; the
        // second test shows it hidden for another teacher's album.
        assertEquals(View.VISIBLE, detail.rightButton.getVisibility());
        detail.rightButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail finishes only after the server confirms the deletion, so waiting on
        // isFinishing also waits for the request.
        TestSupport.idleUntil(detail::isFinishing);
        assertEquals("相册删除成功。", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertFalse(server.store.albums.containsKey(101L));
        }
        // The feed that is still open below the detail drops to no albums, so the deletion reaches
        // the feed list as well.
        TestSupport.idleUntil(() -> albums(feedList) == 0);
    }

    @Test
    public void anotherTeachersAlbumHasNoDeleteAndAFailedCommentSaysWhy() {
        synchronized (server.store) {
            Store.Album a = new Store.Album();
            // Id 901 does not clash with album 101. userid 1002 is the second teacher (李老师 in
            // ImContactsSyncTest), not the logged-in one, so no delete button may show.
            a.id = 901;
            a.albumstype = 1;
            a.classid = 12;
            a.userid = 1002;
            a.username = "李老师";
            a.content = "中班的画";
            // Posted in the afternoon.
            a.createtime = LocalDate.now().minusDays(1).atTime(13, 24, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            server.store.albums.put(a.id, a);
        }
        ClassAlbumsContainerActivity feed = Robolectric.buildActivity(ClassAlbumsContainerActivity.class).setup().get();
        ViewPager pager = (ViewPager) feed.findViewById(R.id.class_pager);
        // Class 12 is the second tab, so the seeded album shows on page 1 and not on the first
        // class's page.
        pager.setCurrentItem(1);
        ListView list = ((PullToRefreshListView) pager.getChildAt(1).findViewById(R.id.classAlbumsList)).getRefreshableView();
        // Besides the data count, the wait needs laid-out child views, because the click below
        // passes getChildAt(1), which is null until layout.
        TestSupport.idleUntil(() -> albums(list) == 1 && list.getChildCount() > 1);
        list.performItemClick(list.getChildAt(1), 1, 0);
        ClassAlbumsDetialActivity detail = TestSupport.next(feed, ClassAlbumsDetialActivity.class);
        assertEquals(View.GONE, detail.rightButton.getVisibility());
        assertEquals(LocalDate.now().minusDays(1) + " 13:24:05", ((TextView) detail.findViewById(R.id.class_album_created_time)).getText().toString());

        // Stopping the server makes the comment request fail at the network level, and the toast
        // must carry the reason 网络异常 after the fixed prefix.
        server.stop();
        ((EditText) detail.findViewById(R.id.comment_message_edit)).setText("画得真好");
        detail.findViewById(R.id.comment_send_btn).performClick();
        TestSupport.idleUntil(() -> "评论失败，请重试,错误原因:网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
