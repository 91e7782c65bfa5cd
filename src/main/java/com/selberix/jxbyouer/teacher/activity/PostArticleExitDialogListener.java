/*
 * Answers a confirm dialog on the post-article screen. Cancel keeps the screen open; OK finishes
 * it with the same slide-out-right transition the back control uses.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;
import com.selberix.jxbyouer.teacher.R;

class PostArticleExitDialogListener implements DialogButtonOnClickedListener{
    final PostArticleActivity activity;

    PostArticleExitDialogListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelBtnClick() {

    }

    @Override
    public void onOkBtnClick() {
        activity.finish();
        // The transition must be set right after finish for it to apply to this exit.
        activity.overridePendingTransition(0, R.anim.slide_out_right);
    }
}
