/*
 * Handles every message the same way, whatever its what or data: it dismisses the record popup and
 * re-enables the voice record button.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.os.Handler;
import android.os.Message;

class FooterMessageHandler extends Handler {
    final CCPChattingFooter2 footer;

    FooterMessageHandler(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.footer.recordPopup.dismiss();
        this.footer.voiceRecordButton.setEnabled(true);
    }
}
