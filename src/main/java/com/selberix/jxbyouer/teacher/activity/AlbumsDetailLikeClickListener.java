/*
 * On tap, records an analytics event and asks the activity to like its current album for the
 * logged-in user, whose uid is passed as a string.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.umeng.analytics.MobclickAgent;

class AlbumsDetailLikeClickListener implements View.OnClickListener {
    final AlbumsDetailActivity activity;

    AlbumsDetailLikeClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity, "t_ablums_like");
        activity.likeAlbum(activity.albums, "" + AccountDataService.getInstance().getLoginUserEntity().getUid());
    }
}
