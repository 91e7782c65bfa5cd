/*
 * When tapped, logs an analytics event, shows the activity's comment input area and opens the soft
 * keyboard on its edit text so the user can type at once.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.common.utils.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;

class AlbumsDetailCommentClickListener implements View.OnClickListener {
    final AlbumsDetailActivity activity;

    AlbumsDetailCommentClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity, "t_albums_comment");
        activity.commentLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(activity, activity.commentEditText);
    }
}
