/*
 * Click listener that asks the footer to show its smiley panel, handing the work entirely to
 * displaySmileyPanel.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.View;

class SmileyClickListener implements View.OnClickListener {
    final CCPChattingFooter2 footer;

    SmileyClickListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public void onClick(View v) {
        this.footer.displaySmileyPanel();
    }
}
