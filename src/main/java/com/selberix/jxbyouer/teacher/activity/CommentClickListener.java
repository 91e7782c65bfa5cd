package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.common.utils.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;

class CommentClickListener implements View.OnClickListener {
    final ClassAlbumsDetialActivity activity;

    CommentClickListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "albums_comment");
        // The input panel is shown first, then the keyboard is requested for the comment box.
        activity.bottomLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(activity, activity.commentEdit);
    }
}
