/*
 * Tests a student's album wall, AlbumsActivity, and an album's detail screen against the
 * in-process server. openWall builds the wall from the child's id and name extras and waits for a
 * header-wrapped adapter holding the expected number of albums. rows unwraps that adapter, so its
 * positions count albums only. The tests like an album and open its pictures and slideshow,
 * comment from the detail screen, and check that a second like and an empty comment are refused.
 * Synthetic drags drive pull-to-refresh, once while TestSupport.refused is in force, and addAlbum
 * seeds more albums.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.activity.ImagePagerActivity;
import com.selberix.jxbyouer.common.activity.PhotoPlayWebViewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;
import com.selberix.jxbyouer.teacher.activity.AlbumsActivity;
import com.selberix.jxbyouer.teacher.activity.AlbumsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A student's album wall and an album's detail: like, comment, pictures, slideshow. */
@RunWith(RobolectricTestRunner.class)
public class ChildAlbumTest {

    /**
     * Assigned at the start of each test and stopped after it.
     */
    private ApiServer server;
    /**
     * Set by open(), or directly in the last test, which never sets list.
     */
    private AlbumsActivity wall;
    private ListView list;
    private Adapter rows;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens a student's wall as the family card's thumbnails do and waits for its albums. */
    static AlbumsActivity openWall(String childid, String childname, int albums) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumsActivity.class);
        intent.putExtra("childid", childid);
        intent.putExtra("childname", childname);
        AlbumsActivity wall = Robolectric.buildActivity(AlbumsActivity.class, intent).setup().get();
        ListView list = (ListView) wall.findViewById(android.R.id.list);
        // The instanceof check comes first, so rows() only runs once its cast to
        // HeaderViewListAdapter can succeed.
        TestSupport.idleUntil(() -> list.getAdapter() instanceof HeaderViewListAdapter && rows(wall).getCount() == albums);
        return wall;
    }

    /** The album rows of a wall, without the list's headers and footers. */
    static Adapter rows(AlbumsActivity wall) {
        // Index 0 here is the first album; list clicks still use the wrapped positions, so the
        // first album is clicked at list position 2 below.
        return ((HeaderViewListAdapter) ((ListView) wall.findViewById(android.R.id.list)).getAdapter()).getWrappedAdapter();
    }

    private void open() {
        TestSupport.loginAsTeacher();
        // Child 3001 is expected to have one album on the wall, the one the slideshow and comment
        // checks identify as id 102.
        wall = openWall("3001", "张小明", 1);
        list = (ListView) wall.findViewById(android.R.id.list);
        rows = rows(wall);
    }

    private View row(int position) {
        // A fresh view is built from the adapter on each call, with none recycled, so every lookup
        // reflects the adapter's current data.
        return rows.getView(position, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void wallLikesAndOpensTheDetailWhereTheTeacherComments() {
        server = TestSupport.server();
        open();
        assertEquals("今天学会了骑自行车", text(row(0), R.id.albumTitleText));
        // The comment count is looked up from the decor view, outside the rows, and is waited for
        // separately.
        TestSupport.idleUntil(() -> text(wall.getWindow().getDecorView(), R.id.statistics).equals("评论(0)"));

        row(0).findViewById(R.id.albumLikeButton).performClick();
        // row(0) is rebuilt on each poll, so the like label shows the new count once the server
        // has answered.
        TestSupport.idleUntil(() -> text(row(0), R.id.albumLikeButton).equals("喜欢(1)"));
        GridView pictures = (GridView) row(0).findViewById(R.id.imageGridView);
        // Picture 0 opens the image pager, and the avatar image opens the slideshow page whose URL
        // carries album id 102.
        pictures.performItemClick(null, 0, 0);
        assertEquals(ImagePagerActivity.class.getName(), shadowOf(wall).getNextStartedActivity().getComponent().getClassName());
        row(0).findViewById(R.id.albumAvatarImage).performClick();
        Intent slides = shadowOf(wall).getNextStartedActivity();
        assertEquals(PhotoPlayWebViewActivity.class.getName(), slides.getComponent().getClassName());
        assertEquals("http://www.photoserver.example/web/albums/slider.do?id=102", slides.getStringExtra("url"));

        list.performItemClick(null, 2, 0);
        AlbumsDetailActivity detail = TestSupport.next(wall, AlbumsDetailActivity.class);
        assertEquals("喜欢(1)", text(detail.getWindow().getDecorView(), R.id.likeCountTxt));
        detail.findViewById(R.id.commentCountTxt).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.comment_layout).getVisibility());
        ((EditText) detail.findViewById(R.id.et_send_msg)).setText("骑得真好");
        detail.findViewById(R.id.btn_send).performClick();
        ListView comments = (ListView) detail.findViewById(R.id.commentList);
        // The adapter reaches 2 while the count label reads 1, so the list holds one entry besides
        // the single comment.
        TestSupport.idleUntil(() -> comments.getAdapter().getCount() == 2);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("评论(1)", text(detail.getWindow().getDecorView(), R.id.commentCountTxt));
        synchronized (server.store) {
            // The store holds exactly one like, the one made on the wall, and the comment is
            // stored under album 102.
            assertEquals(1, server.store.albumLikes.size());
            assertEquals("骑得真好", server.store.albumComments.values().stream().filter(c -> c.tb_albumsid == 102).findFirst().get().content);
        }
        detail.findViewById(R.id.avaterImageView).performClick();
        assertEquals("3001", shadowOf(detail).getNextStartedActivity().getStringExtra("childid"));
    }

    @Test
    public void detailRefusesASecondLikeAndAnEmptyComment() {
        server = TestSupport.server();
        // A like by user 1001 on album 102 is seeded, so the detail screen starts at a count of 1
        // and the server refuses the click.
        synchronized (server.store) {
            Store.Like like = new Store.Like();
            like.target = 102;
            like.userid = 1001;
            server.store.albumLikes.add(like);
        }
        open();
        list.performItemClick(null, 2, 0);
        AlbumsDetailActivity detail = TestSupport.next(wall, AlbumsDetailActivity.class);
        TextView likes = (TextView) detail.findViewById(R.id.likeCountTxt);
        assertEquals("喜欢(1)", likes.getText().toString());
        likes.performClick();
        TestSupport.idleUntil(() -> "您已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("喜欢(1)", likes.getText().toString());

        detail.findViewById(R.id.commentCountTxt).performClick();
        // Send is pressed with the field empty, so the refusal toast appears at once; after
        // idling, the store still has one like and no comment on album 102.
        detail.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入评论内容!", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        synchronized (server.store) {
            assertEquals(1, server.store.albumLikes.size());
            assertEquals(0, server.store.albumComments.values().stream().filter(c -> c.tb_albumsid == 102).count());
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void pullDownAfterPullUpReloadsTheFirstPage() {
        server = TestSupport.server();
        open();
        PullToRefreshListView refresh = (PullToRefreshListView) wall.findViewById(R.id.pullToRefreshListView);
        addAlbum(server, 103, 2002, "张妈妈", "新的一天");
        // A drag up from 400 to -400 asks for the next page; the row count stays 1, so the album
        // added just before is not on it.
        drag(refresh, 400, -400);
        TestSupport.idleUntil(() -> !refresh.isRefreshing());
        // The extra idle lets any late adapter update land before the count is read.
        TestSupport.idle();
        assertEquals(1, rows.getCount());
        // The drag down from 20 to 600 reloads the first page, which now holds two albums with the
        // new one first.
        drag(refresh, 20, 600);
        TestSupport.idleUntil(() -> rows.getCount() == 2);
        assertEquals("新的一天", text(row(0), R.id.albumTitleText));
    }

    @Test
    @Config(qualifiers = "h2600dp")
    public void aRefusedPullUpEndsTheRefreshAndTheNextAsksForItsPageAgain() {
        server = TestSupport.server();
        // Ten albums are added; the wall is opened expecting 10 rows, and the last wait expects
        // 11, so one album is only reachable through a pull-up.
        for (int i = 0; i < 10; i++) {
            addAlbum(server, 110 + i, 2002, "张妈妈", "第" + i + "天");
        }
        TestSupport.loginAsTeacher();
        wall = openWall("3001", "张小明", 10);
        rows = rows(wall);
        PullToRefreshListView refresh = (PullToRefreshListView) wall.findViewById(R.id.pullToRefreshListView);
        // Inside TestSupport.refused the pull-up must start refreshing and then stop; the later
        // pull-up still brings the 11th row, so the refused page is asked for again.
        TestSupport.refused(() -> {
            drag(refresh, 400, -400);
            assertTrue(refresh.isRefreshing());
            TestSupport.idleUntil(() -> !refresh.isRefreshing());
        });
        drag(refresh, 400, -400);
        TestSupport.idleUntil(() -> rows.getCount() == 11);
    }

    /** Puts a new album of 张小明's into the server, posted now by the given user. */
    static void addAlbum(ApiServer server, long id, long userid, String username, String content) {
        // Child 3001 and school 1 match the wall the tests open, and the current time puts the
        // album first, as row 0 shows in the pull-down test.
        synchronized (server.store) {
            Store.Album album = new Store.Album();
            album.id = id;
            album.createtime = System.currentTimeMillis();
            album.childid = 3001;
            album.schoolid = 1;
            album.userid = userid;
            album.username = username;
            album.content = content;
            server.store.albums.put(id, album);
        }
    }

    /** A finger's drag on the view from one height to another. */
    static void drag(View view, int fromY, int toY) {
        // Every event uses t as both its down time and event time, and x stays at 100; y moves in
        // 30 steps with integer division, so 400 to -400 passes 374, 347 and so on, and reaches
        // -400 exactly at step 30.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 30; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 30, 0));
        }
        // The UP at toY ends the gesture where the last move left it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
