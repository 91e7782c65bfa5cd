/*
 * Tests the class member lists fed by the local ApiServer: the member page on Main's IM tab, and
 * the standalone container screen with one tab per class. memberList is shared with
 * ChildFamilyTest. It switches Main to the members page and waits for the first class's two
 * children. The removal test confirms the dialog, then checks the list, the toast and that Store
 * no longer links child 3002 to class 11. Each test starts its own server and logs in, and @After
 * stops it.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.ClassMemberContainerActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The IM tab's class members page lists a class and removes a student from it. */
@RunWith(RobolectricTestRunner.class)
public class ClassMembersTest {

    /**
     * Assigned inside each test, so stop depends on every test having set it.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a fresh row through getView with no view to reuse, so it reads the row's data without
     * depending on which children are laid out.
     */
    private static String name(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.childNameText)).getText().toString();
    }

    /** The members of the first class (大一班) on the IM tab's 班级成员 page, once loaded. */
    static ListView memberList(MainActivity main) {
        // The IM tab has to be selected before its right-hand radio button, which switches to the
        // members page; the idle then lets that page load.
        main.findViewById(R.id.tab_im_page).performClick();
        main.mRadioButtonright.performClick();
        TestSupport.idle();
        ListView list = (ListView) main.findViewById(R.id.classMemberListView);
        // The first class has two children in the seeded data, so a count of 2 means its list has
        // loaded.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 2);
        return list;
    }

    @Test
    public void imTabListsTheClassAndRemovesAStudent() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = memberList(main);
        assertEquals("张小明", name(list, 0));
        assertEquals("李小红", name(list, 1));

        // A row built by getView for position 1 still carries that row's remove listener, so
        // clicking its button acts on 李小红.
        list.getAdapter().getView(1, null, list).findViewById(R.id.removeBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认要将李小红移除出班级群吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list shrinks only after the server confirms the removal, from 2 rows to 1.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张小明", name(list, 0));
        synchronized (server.store) {
            // Counts the class-student links that pair class 11 with child 3002; zero shows the
            // removal reached the server's data and was not only done on screen.
            assertEquals(0, server.store.classStudents.stream().filter(cs -> cs.classid == 11 && cs.childid == 3002).count());
        }
    }

    @Test
    public void containerScreenHasATabForEachClass() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The container is built from an explicit intent whose context is the logged-in Main.
        ClassMemberContainerActivity members = Robolectric.buildActivity(ClassMemberContainerActivity.class,
                new Intent(main, ClassMemberContainerActivity.class)).setup().get();
        ViewPager pages = (ViewPager) members.findViewById(R.id.doudou_viewpager);
        assertEquals("中二班", pages.getAdapter().getPageTitle(1));
        pages.setCurrentItem(1);
        TestSupport.idle();
        // setCurrentItem and idling have already created page 1's fragment, so instantiateItem
        // hands back that fragment, whose view holds the second class's list.
        ListView second = (ListView) ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.classMemberListView);
        TestSupport.idleUntil(() -> second.getAdapter().getCount() == 1);
        assertEquals("刘小宇", name(second, 0));
    }
}
