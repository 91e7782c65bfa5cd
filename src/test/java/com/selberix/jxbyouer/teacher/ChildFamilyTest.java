/*
 * Drives the teacher app under Robolectric from the member list on the IM tab into one child's
 * family card, then checks what the card shows and what it launches. Each test calls open, which
 * starts a local ApiServer through TestSupport, logs in as the teacher, clicks a row of the first
 * class's member list and returns the card that click started. The @After method stops the server
 * that open created, so every test must call open before it ends. Row 0 is a child with both
 * parents; row 1 is a child whose father row is disabled.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.AlbumsActivity;
import com.selberix.jxbyouer.teacher.activity.ChildFamilyActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A student's family card from the class members page: parents, call, chat, album. */
@RunWith(RobolectricTestRunner.class)
public class ChildFamilyTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * row is a zero-based position in the list that ClassMembersTest.memberList waits for, so only
     * 0 and 1 exist. TestSupport.next then takes the ChildFamilyActivity that Main started from
     * that click.
     */
    private ChildFamilyActivity open(int row) {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClassMembersTest.memberList(main).performItemClick(null, row, 0);
        return TestSupport.next(main, ChildFamilyActivity.class);
    }

    /**
     * Reads a TextView's current text as a plain String, so assertEquals compares it with string
     * literals and not with a CharSequence.
     */
    private static String text(ChildFamilyActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void familyCardCallsAndChatsWithParentsAndOpensTheAlbum() {
        ChildFamilyActivity card = open(0);
        assertEquals("张小明", text(card, R.id.family_child_name_textview));
        assertEquals("张爸爸(爸爸)", text(card, R.id.family_father_info_button));
        assertEquals("张妈妈(妈妈)", text(card, R.id.family_mother_info_button));
        ImageView latest = (ImageView) card.findViewById(R.id.album_first_image);
        // The thumbnail fills in asynchronously once the album data arrives, so the test waits for
        // its drawable before clicking it further down.
        TestSupport.idleUntil(() -> latest.getDrawable() != null);

        // ACTION_CALL needs CALL_PHONE, so the permission is granted before the call button is
        // pressed; the next started intent is then the call itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        card.findViewById(R.id.father_call_button).performClick();
        // Item 0 of the dialog that opens on the call button is the choice the test expects to
        // dial, which gives tel:13800000001 below.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());

        // The id is spelled "mather" as declared. Tapping the mother row opens a chat whose target
        // is 2002, the IM id that ImContactsSyncTest maps to 张妈妈.
        card.findViewById(R.id.family_mather_layout).performClick();
        ECChattingActivity chat = TestSupport.next(card, ECChattingActivity.class);
        assertEquals("2002", chat.getIntent().getStringExtra("com.yuntongxun.kitsdk.conversation.target"));

        // The same thumbnail view that was awaited above opens the child's albums, and it passes
        // the child id in the "childid" extra.
        latest.performClick();
        AlbumsActivity album = TestSupport.next(card, AlbumsActivity.class);
        assertEquals("3001", album.getIntent().getStringExtra("childid"));
    }

    @Test
    public void anAbsentParentIsDisabledAndCannotBeCalled() {
        ChildFamilyActivity card = open(1);
        View father = card.findViewById(R.id.family_father_layout);
        assertFalse(father.isEnabled());
        // A disabled parent row is dimmed to an alpha of 0.6; the 0.001 tolerance absorbs float
        // rounding.
        assertEquals(0.6f, father.getAlpha(), 0.001f);
        assertEquals(View.GONE, card.findViewById(R.id.father_call_button).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.mother_call_button).getVisibility());
    }
}
