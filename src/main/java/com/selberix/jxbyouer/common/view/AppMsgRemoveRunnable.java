package com.selberix.jxbyouer.common.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Takes an AppMsg's band off the screen when its time is up.
 */
final class AppMsgRemoveRunnable implements Runnable {
    final ViewGroup parent;
    final View view;

    AppMsgRemoveRunnable(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        parent.removeView(view);
    }
}
