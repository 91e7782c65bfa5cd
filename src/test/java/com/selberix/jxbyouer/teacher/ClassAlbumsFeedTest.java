/*
 * Checks the class album feed: a ViewPager with one tab per class of the logged-in teacher, where
 * each tab is a pull-to-refresh list loaded from the local ApiServer. The test reads the first
 * tab's single album row, drags that list down through ChildAlbumTest.drag, then checks that the
 * second tab is empty and that a refused request still ends its refresh. The list's mode returning
 * to PULL_FROM_START is the sign, used throughout, that a load has finished. The server is started
 * with a teacher login before the test and stopped after it.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The class album feed, one tab per class of the teacher, each listed from the server. */
@RunWith(RobolectricTestRunner.class)
public class ClassAlbumsFeedTest {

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

    /**
     * Reads a TextView inside a row view as a String, so it can be compared with literals.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachClassTabListsItsAlbums() {
        ClassAlbumsContainerActivity activity = Robolectric.buildActivity(ClassAlbumsContainerActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.class_pager);
        // Two tabs, in the same order as the teacher's classes: 大一班, then 中二班.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("大一班", pager.getAdapter().getPageTitle(0));
        assertEquals("中二班", pager.getAdapter().getPageTitle(1));
        PullToRefreshListView pull = (PullToRefreshListView) pager.getChildAt(0).findViewById(R.id.classAlbumsList);
        ListView list = pull.getRefreshableView();
        // A count of 1 alone could be read before loading has settled, so the wait also needs the
        // mode to be back at PULL_FROM_START.
        TestSupport.idleUntil(() -> ClassAlbumDetailTest.albums(list) == 1 && pull.getMode() == PullToRefreshBase.Mode.PULL_FROM_START);
        // Child 0 is the header view, so child 1 is the only album's row.
        View row = list.getChildAt(1);
        assertEquals("王老师", text(row, R.id.nameTextView));
        assertEquals("春游", text(row, R.id.contentTextView));
        assertEquals("1张", text(row, R.id.photoCountText));
        assertEquals("评论(1)", text(row, R.id.comment_number));

        // A pull-down after the last page can page on again, and the short page's footer shows once.
        int footers = list.getFooterViewsCount();
        // The drag pulls the list down and starts a refresh.
        ChildAlbumTest.drag(pull, 20, 600);
        // While the refresh runs the mode is BOTH, and it returns to PULL_FROM_START once the
        // reply has been handled.
        assertEquals(PullToRefreshBase.Mode.BOTH, pull.getMode());
        TestSupport.idleUntil(() -> pull.getMode() == PullToRefreshBase.Mode.PULL_FROM_START);
        // An unchanged footer count shows that reloading a short page does not add its footer a
        // second time.
        assertEquals(footers, list.getFooterViewsCount());

        pager.setCurrentItem(1);
        PullToRefreshListView second = (PullToRefreshListView) pager.getChildAt(1).findViewById(R.id.classAlbumsList);
        // The second tab loads only once it is selected, and the same mode change marks its load
        // as done.
        TestSupport.idleUntil(() -> second.getMode() == PullToRefreshBase.Mode.PULL_FROM_START);
        assertEquals(0, ClassAlbumDetailTest.albums(second.getRefreshableView()));

        // A refused pull-down ends the refresh.
        TestSupport.refused(() -> {
            // The drag starts a refresh at once, inside the TestSupport.refused block; the wait
            // that follows shows that the refused request takes the list out of refreshing, not
            // that it stays spinning.
            ChildAlbumTest.drag(second, 20, 600);
            assertTrue(second.isRefreshing());
            TestSupport.idleUntil(() -> !second.isRefreshing());
        });
    }
}
