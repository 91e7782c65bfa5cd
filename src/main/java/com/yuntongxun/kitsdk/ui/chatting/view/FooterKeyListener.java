/*
 * Key listener for the footer that consumes no key events: onKey always returns false, so default
 * key handling runs.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.KeyEvent;
import android.view.View;

class FooterKeyListener implements View.OnKeyListener {
    final CCPChattingFooter2 footer;

    FooterKeyListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
