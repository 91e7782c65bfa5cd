/*
 * Checks the home screen's task grid of six items. A badge over the last item shows 1 once the
 * server's data arrives. A broadcast then puts a 1 on the first item. Tapping that item opens
 * ArticleListActivity with type 3. After that screen has been set up and stopped, the first item's
 * badge is gone.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.ArticleListActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home task grid, its unread badges and the screens its items open. */
@RunWith(RobolectricTestRunner.class)
public class TaskGridTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The text of the badge over grid item {@code position}, or null when it is hidden. */
    static String badge(GridView grid, int position) {
        // The grid is measured and laid out so that its item views exist. A height spec of 0 means
        // UNSPECIFIED, and the 1200-pixel layout leaves room for all six items.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 480, 1200);
        View icon = grid.getChildAt(position).findViewById(R.id.iconImageView);
        // The badge is taken as the second child of the icon's parent, so this depends on the
        // child order in that item layout.
        TextView badge = (TextView) ((ViewGroup) icon.getParent()).getChildAt(1);
        return badge.getVisibility() != View.VISIBLE ? null : badge.getText().toString();
    }

    @Test
    public void gridShowsBadgesAndOpensTheNoticeList() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.taskGridView);
        assertEquals(6, grid.getAdapter().getCount());
        TestSupport.idleUntil(() -> "1".equals(badge(grid, 5)));

        main.sendBroadcast(new Intent("com.selberix.jxb.publish.notifies.t"));
        TestSupport.idle();
        assertEquals("1", badge(grid, 0));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("type"));
        // Running the list screen through setup, pause and stop is what clears the badge. The idle
        // that follows lets any posted update reach the grid.
        Robolectric.buildActivity(ArticleListActivity.class, opened).setup().pause().stop();
        TestSupport.idle();
        assertEquals(null, badge(grid, 0));
    }
}
