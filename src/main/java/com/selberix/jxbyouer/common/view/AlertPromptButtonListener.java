/*
 * Adapts one DialogButtonOnClickedListener to the platform's dialog click listener, so a single
 * instance can serve both buttons of a dialog.
 */
package com.selberix.jxbyouer.common.view;

import android.content.DialogInterface;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * The buttons of a dialog: the positive one confirms, the negative one cancels.
 */
class AlertPromptButtonListener implements DialogInterface.OnClickListener {
    final DialogButtonOnClickedListener listener;

    AlertPromptButtonListener(DialogButtonOnClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.onOkBtnClick();
        } else {
            listener.onCancelBtnClick();
        }
    }
}
