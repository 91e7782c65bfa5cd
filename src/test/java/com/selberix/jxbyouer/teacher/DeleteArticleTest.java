/*
 * Tests deleting the teacher's own notice from its detail page. deleteNotice opens the first
 * notice of a list obtained from ReadArticlesTest.openList, presses the detail's right button and
 * confirms the dialog. The success test expects the page to finish and both the server's notices
 * and the list to be empty. The failure test first removes the notice from Store, so the server's
 * delete fails and the page stays. Each test starts its own server, and @After stops it.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.selberix.jxbyouer.common.activity.ArticleDetailActivity;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The teacher deletes her own notice from its page. */
@RunWith(RobolectricTestRunner.class)
public class DeleteArticleTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the seeded notice 301 of the teacher from the notice list and confirms its deletion. */
    static ArticleDetailActivity deleteNotice(ListView list) {
        // ReadArticlesTest.row supplies the first notice's view, and position 1 is used because
        // the list's header takes position 0.
        list.performItemClick(ReadArticlesTest.row(list, 0), 1, 0);
        // The list's context is the activity hosting it, and TestSupport.next reads that
        // activity's started intent to reach the detail.
        ArticleDetailActivity detail = TestSupport.next((Activity) list.getContext(), ArticleDetailActivity.class);
        detail.rightButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is checked to be the delete action before it is pressed.
        assertEquals("删除", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return detail;
    }

    @Test
    public void deletingOwnNoticeRemovesItEverywhere() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        ListView list = ReadArticlesTest.openList("3", "通知公告", 1);
        ArticleDetailActivity detail = deleteNotice(list);
        // The detail finishes only after the server confirms the deletion.
        TestSupport.idleUntil(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(server.store.notices.isEmpty());
        }
        // The list's data rows are its adapter count without headers and footers; after the
        // deletion none remain.
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void failedDeleteKeepsThePage() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        ListView list = ReadArticlesTest.openList("3", "通知公告", 1);
        synchronized (server.store) {
            // With no notice on the server, the delete request fails while the detail still shows
            // the notice that was loaded earlier.
            server.store.notices.clear();
        }
        ArticleDetailActivity detail = deleteNotice(list);
        TestSupport.idleUntil(() -> "删除失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The extra idle gives any late callback time to run, so the check below would catch a
        // page that finishes after the failure toast.
        TestSupport.idle();
        assertFalse(detail.isFinishing());
    }
}
