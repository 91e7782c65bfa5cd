/*
 * Turns keyboard editor actions into a click on the footer's send button, so sending goes through
 * that button's own click handling.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final CCPChattingFooter2 footer;

    EditorActionListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isHandle = false;
        // IME_ACTION_UNSPECIFIED (such as Enter) sends only when there is input text. IME_ACTION_SEND
        // always sends.
        if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED && this.footer.hasInputText) || actionId == EditorInfo.IME_ACTION_SEND) {
            this.footer.sendButton.performClick();
            isHandle = true;
        }
        // For any other action, or an unspecified action with no text, false is returned and the
        // default editor handling runs.
        return isHandle;
    }
}
