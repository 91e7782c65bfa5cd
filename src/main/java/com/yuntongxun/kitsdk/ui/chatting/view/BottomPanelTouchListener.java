/*
 * Any touch hides the footer's bottom panel and, if a footer listener is set, reports edit mode;
 * returning false leaves the touch to the view's own handling.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.MotionEvent;
import android.view.View;

class BottomPanelTouchListener implements View.OnTouchListener {
    final CCPChattingFooter2 footer;

    BottomPanelTouchListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public boolean onTouch(View v, MotionEvent event) {
        this.footer.hideBottomPanel();
        if (this.footer.footerListener != null) {
            this.footer.footerListener.OnInEditMode();
        }
        return false;
    }
}
