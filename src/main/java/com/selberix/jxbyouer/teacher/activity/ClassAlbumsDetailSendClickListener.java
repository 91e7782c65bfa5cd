/*
 * Plain click listener that forwards every click to the class albums detail activity's send
 * handler, with no debounce against repeat taps.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class ClassAlbumsDetailSendClickListener implements View.OnClickListener {
    final ClassAlbumsDetialActivity activity;

    ClassAlbumsDetailSendClickListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btn_sendBtnClicked();
    }

}
