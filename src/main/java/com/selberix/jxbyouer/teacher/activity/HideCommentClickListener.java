package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class HideCommentClickListener implements View.OnClickListener {
    final ClassAlbumsDetialActivity activity;

    HideCommentClickListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GONE also frees the panel's layout space, unlike the INVISIBLE set after a comment is
        // posted.
        activity.bottomLayout.setVisibility(View.GONE);
    }
}
