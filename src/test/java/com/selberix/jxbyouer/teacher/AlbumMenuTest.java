/*
 * Robolectric tests of the album detail's title-bar menu against a local ApiServer. Each test logs
 * in as a teacher, opens a child's album wall, taps a row to reach the detail, then picks menu
 * items. It checks the toast, the server's store and the wall's rows. The first test toggles
 * privacy twice, inspects the share parameters and sees a delete refused; the second adds an album
 * of the teacher's own and deletes it.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.AlbumsActivity;
import com.selberix.jxbyouer.teacher.activity.AlbumsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * The album detail's menu (its button is hidden, so the test presses it as the code
 * offers it): make private, share to WeChat, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumMenuTest {

    /**
     * Started inside each test and stopped after it.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Data rows sit two list positions after their index, so row 0 is clicked at position 2 with
     * id 0. The detail the wall started is returned.
     */
    private static AlbumsDetailActivity detail(AlbumsActivity wall, int row) {
        ((ListView) wall.findViewById(android.R.id.list)).performItemClick(null, row + 2, row);
        return TestSupport.next(wall, AlbumsDetailActivity.class);
    }

    /** Opens the menu of the detail's title bar and picks an item. */
    private static void pick(AlbumsDetailActivity detail, int item) {
        // Idling first lets pending work settle before the button is pressed. The menu acted on is
        // the latest popup shown.
        TestSupport.idle();
        detail.rightButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void menuMakesTheAlbumPrivateSharesItAndRefusesToDeleteAParentsAlbum() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        AlbumsActivity wall = ChildAlbumTest.openWall("3001", "张小明", 1);
        AlbumsDetailActivity detail = detail(wall, 0);

        pick(detail, R.id.menu_public);
        TestSupport.idleUntil(() -> "设置成功。".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            assertEquals(0, server.store.albums.get(102L).isopen);
        }
        TestSupport.idle();
        // The wall's copy of the album changes too: its row data holds isopen 0, and a freshly
        // built row shows the lock drawable on the cover.
        assertEquals(0, ((Tb_Albums) ChildAlbumTest.rows(wall).getItem(0)).getIsopen().intValue());
        ListView list = (ListView) wall.findViewById(android.R.id.list);
        View row = ChildAlbumTest.rows(wall).getView(0, null, list);
        assertNotNull(((ImageView) row.findViewById(R.id.albumCoverImage)).getDrawable());

        // Made public again, the album's row, redrawn in place, drops the lock.
        pick(detail, R.id.menu_public);
        TestSupport.idleUntil(() -> ((Tb_Albums) ChildAlbumTest.rows(wall).getItem(0)).getIsopen() == 1);
        // Passing the old row as convertView checks that a recycled row clears the lock rather
        // than keeping it.
        row = ChildAlbumTest.rows(wall).getView(0, row, list);
        assertNull(((ImageView) row.findViewById(R.id.albumCoverImage)).getDrawable());

        pick(detail, R.id.menu_share);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.weixin).performClick();
        // These are the parameters last handed to the Wechat platform: title, text, the album page
        // URL and the 150x150 cover.
        Map<String, Object> shared = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams().toMap();
        assertEquals("张小明的亲亲记", shared.get("title"));
        assertEquals("今天学会了骑自行车", shared.get("text"));
        assertEquals(server.base + "/web/albums/view.do?id=102", shared.get("url"));
        assertEquals(server.base + "/file/img/seed/102_150x150.jpg", shared.get("imageUrl"));

        pick(detail, R.id.menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定删除这条亲亲记吗", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server refuses to delete this album, so a failure toast appears and album 102 stays
        // in the store.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("亲亲记删除失败"));
        synchronized (server.store) {
            assertTrue(server.store.albums.containsKey(102L));
        }
    }

    @Test
    public void deletingOwnAlbumClosesTheDetailAndTakesItOffTheWall() {
        server = TestSupport.server();
        // Album 104 is added as the teacher's own, so the wall loads two albums and row 0 is this
        // one.
        ChildAlbumTest.addAlbum(server, 104, 1001, "王老师", "午睡很乖");
        TestSupport.loginAsTeacher();
        AlbumsActivity wall = ChildAlbumTest.openWall("3001", "张小明", 2);
        AlbumsDetailActivity detail = detail(wall, 0);

        pick(detail, R.id.menu_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A successful delete finishes the detail; the wall then drops the row, leaving 1.
        TestSupport.idleUntil(detail::isFinishing);
        assertEquals("相册删除成功。", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(1, ChildAlbumTest.rows(wall).getCount());
        synchronized (server.store) {
            assertNull(server.store.albums.get(104L));
        }
    }
}
