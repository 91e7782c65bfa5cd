package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.View;

class ChattingModeToggleClickListener implements View.OnClickListener {
    final CCPChattingFooter2 footer;

    ChattingModeToggleClickListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    /**
     * Toggles chattingMode between 2 and 1, and any mode other than 2 becomes 2. The keyboard and
     * bottom panel are reset first.
     */
    public void onClick(View v) {
        this.footer.hideSoftKeyboard();
        this.footer.resetBottomPanel();
        if (this.footer.chattingMode != 2) {
            this.footer.switchChattingMode(2);
        } else {
            this.footer.switchChattingMode(1);
        }
    }
}
