/*
 * Hosts DiscoveryFragment in a bare FragmentActivity. It checks that the third row opens the web
 * viewer with the portal's URL and title. It also checks that the first row opens the plaza, whose
 * single album survives a refused pull-up and opens a detail showing the album's text.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.AlbumsDetailActivity;
import com.selberix.jxbyouer.teacher.activity.QQInShowActivity;
import com.selberix.jxbyouer.teacher.fragment.DiscoveryFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Discovery page (no Main tab shows it, so the test hosts it) opens the public album
 * plaza, whose albums open their detail, and the portal's web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPlazaTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void discoveryOpensThePlazaAndItsAlbumsAndThePortalPages() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its list can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoveryFragment()).commitNow();
        ListView rows = (ListView) host.findViewById(R.id.listView);

        // Position and id are equal here, so this list has no header rows before its entries.
        rows.performItemClick(null, 2, 2);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://portal.example", page.getStringExtra("url"));
        assertEquals("家教智慧", page.getStringExtra("title"));

        rows.performItemClick(null, 0, 0);
        QQInShowActivity plaza = TestSupport.next(host, QQInShowActivity.class);
        PullToRefreshGridView pull = (PullToRefreshGridView) plaza.findViewById(R.id.albumsGridview);
        GridView grid = pull.getRefreshableView();
        // The grid sits inside the pull-to-refresh wrapper. The test waits until the plaza's first
        // load fills it with the one seeded album.
        TestSupport.idleUntil(() -> grid.getAdapter().getCount() == 1);

        // A refused pull-up ends the refresh.
        TestSupport.refused(() -> {
            // The negative last argument makes this a pull-up. The refresh must start, then end
            // once the refused request comes back, and the grid's entry is still there for the
            // click below.
            ChildAlbumTest.drag(pull, 400, -400);
            assertTrue(pull.isRefreshing());
            TestSupport.idleUntil(() -> !pull.isRefreshing());
        });
        grid.performItemClick(null, 0, 0);
        AlbumsDetailActivity detail = TestSupport.next(plaza, AlbumsDetailActivity.class);
        assertEquals("今天学会了骑自行车", ((TextView) detail.findViewById(R.id.contentTxt)).getText().toString());
    }
}
