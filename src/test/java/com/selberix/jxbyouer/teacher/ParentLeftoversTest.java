/*
 * Walks three screens in one test against the local API server from TestSupport. It fetches a
 * school record through ClassCircleDataService and opens the school page with it, then follows the
 * apply button to the class list, where tapping the first row must raise a bind confirmation
 * naming the school and the class. It then checks that the news screen's item opens the notice
 * detail. Last, the invite screen must show its prompt on setup and, once the prompt is accepted,
 * start MainActivity. Each step depends on the server's seeded data.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.InviteActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.activity.NoticeActivity;
import com.selberix.jxbyouer.teacher.activity.NoticeDetailActivity;
import com.selberix.jxbyouer.teacher.activity.SchoolActivity;
import com.selberix.jxbyouer.teacher.activity.SchoolClassListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the parent-edition screens left in the tree offer. The school page leads to the
 * school's classes, where a tap asks to bind the class (the bind itself needs a parent's child);
 * the news item opens its detail; the invite prompt leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentLeftoversTest {

    /**
     * Built with the test instance, so the data-service call below reaches it; stop() shuts it
     * after the test.
     */
    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void leftoverScreensLeadOn() {
        Tb_School[] school = new Tb_School[1];
        // The callback runs asynchronously. A one-element array lets the lambda store the result,
        // since a captured local must be effectively final.
        ClassCircleDataService.getSchoolDetial("1", (response, data) -> school[0] = (Tb_School) data);
        // Waits until the callback has stored the school, so the intent below never carries null.
        TestSupport.idleUntil(() -> school[0] != null);
        SchoolActivity schoolPage = Robolectric.buildActivity(SchoolActivity.class, new Intent().putExtra("school", school[0])).setup().get();
        schoolPage.findViewById(R.id.applyBtn).performClick();
        SchoolClassListActivity classPage = TestSupport.next(schoolPage, SchoolClassListActivity.class);
        ListView list = (ListView) classPage.findViewById(R.id.classListView);
        // The class list loads from the server, and two rows are what the seeded school holds.
        // Tapping before they arrive would find no row 0.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        assertEquals("您确定申请绑定阳光幼儿园(大一班)?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        NoticeActivity news = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        news.findViewById(R.id.ll_notice_item).performClick();
        TestSupport.next(news, NoticeDetailActivity.class);

        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The invite screen raises this dialog during setup, so it is already the latest dialog
        // without any click.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您未设置孩子的头像\n您未设置自己的头像\n您未邀请家人", shadowOf(prompt).getMessage());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work before the started activity is read.
        TestSupport.idle();
        assertEquals(MainActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }
}
