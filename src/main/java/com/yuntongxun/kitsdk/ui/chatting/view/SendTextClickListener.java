/*
 * Sends the message field's text through the footer listener, then clears the field along with any
 * composing text from the keyboard.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.View;

import com.yuntongxun.kitsdk.utils.LogUtil;

class SendTextClickListener implements View.OnClickListener {
    final CCPChattingFooter2 footer;

    SendTextClickListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public void onClick(View v) {
        LogUtil.d(CCPChattingFooter2.TAG, "send msg onClick");
        String content = this.footer.messageEditText.getText().toString();
        // Non-blank text passes, and so does a completely empty field; text of only spaces, such
        // as "   ", is logged and left in the field.
        if (content.trim().length() != 0 || content.length() == 0) {
            if (this.footer.footerListener != null) {
                this.footer.footerListener.OnSendTextMessageRequest(content);
            }
            this.footer.messageEditText.clearComposingText();
            this.footer.messageEditText.setText("");
            return;
        }
        LogUtil.d(CCPChattingFooter2.TAG, "empty message cant be sent");
    }
}
