package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final CCPChattingFooter2 footer;

    EditorActionListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isHandle = false;
        // Action 0 (unspecified, such as Enter) sends only when there is input text. Action 4 (IME
        // send) always sends.
        if ((actionId == 0 && this.footer.hasInputText) || actionId == 4) {
            this.footer.sendButton.performClick();
            isHandle = true;
        }
        return isHandle;
    }
}
