package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.umeng.analytics.MobclickAgent;

class LikeClickListener implements View.OnClickListener {
    final ClassAlbumsDetialActivity activity;

    LikeClickListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "ablums_like_detail");
        // The user id is sent as a string, so a logged-in user entity must exist when this is
        // clicked.
        activity.likeAlbum(activity.albums, "" + AccountDataService.getInstance().getLoginUserEntity().getUid());
    }
}
