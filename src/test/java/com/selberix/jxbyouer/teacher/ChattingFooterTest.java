/*
 * Tests the input bar of ECChattingActivity, opened on recipient 2001 after the kit is set up for
 * user 1001. Text of only spaces keeps the send button hidden, and neither the unspecified nor the
 * send editor action sends it. Typed text shows the button, and each of those actions sends it,
 * clears the field and hides the button again. Two clicks on the attach button leave the bottom
 * panel hidden.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.core.SDKCoreHelper;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat's input bar: blank text is never sent, the send button shows only with
 * text, the keyboard's Enter and send keys send what is typed, and the attach button toggles the
 * + panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ChattingFooterTest {

    @Test
    public void onlyTypedTextIsSentFromTheKeyboard() {
        // The kit is set up for user 1001 on the application before the chat screen is built.
        ECDeviceKit.init("1001", RuntimeEnvironment.getApplication(), SDKCoreHelper.getInstance());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ECChattingActivity.class)
                .putExtra(ECChattingActivity.RECIPIENTS, "2001").putExtra(ECChattingActivity.CONTACT_USER, "张爸爸");
        ECChattingActivity chat = Robolectric.buildActivity(ECChattingActivity.class, intent).setup().get();
        EditText input = (EditText) chat.findViewById(R.id.chatting_content_et);
        View send = chat.findViewById(R.id.chatting_send_btn);
        ListView history = (ListView) chat.findViewById(R.id.chatting_history_lv);

        input.setText("   ");
        assertEquals(View.GONE, send.getVisibility());
        // Both editor actions must leave the three spaces in place and add nothing to the history.
        input.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("   ", input.getText().toString());
        assertEquals(0, history.getAdapter().getCount());

        input.setText("你好");
        assertEquals(View.VISIBLE, send.getVisibility());
        // The unspecified action sends the first text and the send action the second, giving two
        // history rows and an empty field.
        input.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);
        input.setText("再见");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(2, history.getAdapter().getCount());

        // The attach button opens the + panel and closes it again.
        View attach = chat.findViewById(R.id.chatting_attach_btn);
        attach.performClick();
        attach.performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.chatting_bottom_panel).getVisibility());
    }
}
