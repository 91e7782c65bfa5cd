/*
 * Checks the teacher's notice list and where its rows lead, against the local server. openList
 * starts ArticleListActivity with a type and title, as the task grid does, and waits until its
 * data rows reach the expected number. row lays the list out at a fixed size so its child views
 * exist. Other tests reuse both helpers. The first test reads the seeded notice 301's row, taps it
 * and expects the detail page's web view to load that notice's URL with the bottom bar hidden. The
 * second test adds four image files to notice 301 and expects a tap on grid cell 3 to start an
 * activity whose position extra points at the entry ending in n3.jpg.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.common.activity.ArticleDetailActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;
import com.selberix.jxbyouer.teacher.activity.ArticleListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The teacher reads the class notices and opens one. */
@RunWith(RobolectricTestRunner.class)
public class ReadArticlesTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The article list of {@code type} as the task grid opens it, once the server's rows are in. */
    static ListView openList(String type, String title, int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        ArticleListActivity screen = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.article_list_pull_refresh_list)).getRefreshableView();
        // Header and footer views of the pull-to-refresh list are subtracted, so only data rows
        // are counted.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);
        return list;
    }

    /** Row {@code i} of the pull-to-refresh list as laid out now (its header is row -1). */
    static View row(ListView list, int i) {
        // A ListView creates children only when laid out. Measuring 480 wide with an unspecified
        // height, then laying out 480 by 1600, makes the rows exist to fetch.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 1600);
        // Children begin with the headers, so data row i is child i plus the header count; one
        // header makes row 0 child 1.
        return list.getChildAt(i + list.getHeaderViewsCount());
    }

    @Test
    public void noticeListOpensTheNoticePage() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        ListView list = openList("3", "通知公告", 1);
        View row = row(list, 0);
        assertEquals("明天春游，请带好水壶。", ((TextView) row.findViewById(R.id.contentTextView)).getText().toString());
        assertEquals("王老师", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());

        // Position 1, because the header occupies adapter position 0.
        list.performItemClick(row, 1, 0);
        ArticleDetailActivity detail = TestSupport.next((android.app.Activity) list.getContext(), ArticleDetailActivity.class);
        WebView page = (WebView) detail.findViewById(R.id.articleWebview);
        // The detail page loads the server's view URL for id 301.
        assertEquals(server.base + "/web/notice/view.do?id=301", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layouts).getVisibility());
    }

    @Test
    public void tappedImageOfFourOpensAtItsPage() {
        server = TestSupport.server();
        // The store is shared with the server thread, so it is edited under its lock. This happens
        // before login and listing, so the list sees the four files.
        synchronized (server.store) {
            for (int n = 1; n <= 4; n++) {
                Store.NoticeFile file = new Store.NoticeFile();
                file.filestring = "n" + n + ".jpg";
                server.store.notices.get(301L).fileList.add(file);
            }
        }
        TestSupport.loginAsTeacher();
        ListView list = openList("3", "通知公告", 1);
        GridView images = (GridView) row(list, 0).findViewById(R.id.imageGridView);
        // Taps cell 3 with id 3.
        images.performItemClick(images.getChildAt(3), 3, 3);
        // The image pager is started from the list's activity.
        Intent pager = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        assertEquals(2, pager.getIntExtra("position", -1));
        assertTrue(pager.getStringArrayListExtra("images").get(2).endsWith("n3.jpg"));
    }
}
