package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.View;

class ChattingModeToggleClickListener implements View.OnClickListener {
    final CCPChattingFooter2 footer;

    ChattingModeToggleClickListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    /**
     * Toggles chattingMode between MODE_VOICE and MODE_TEXT, and any mode other than MODE_VOICE
     * becomes MODE_VOICE. The keyboard and bottom panel are reset first.
     */
    public void onClick(View v) {
        this.footer.hideSoftKeyboard();
        this.footer.resetBottomPanel();
        if (this.footer.chattingMode != CCPChattingFooter2.MODE_VOICE) {
            this.footer.switchChattingMode(CCPChattingFooter2.MODE_VOICE);
        } else {
            this.footer.switchChattingMode(CCPChattingFooter2.MODE_TEXT);
        }
    }
}
