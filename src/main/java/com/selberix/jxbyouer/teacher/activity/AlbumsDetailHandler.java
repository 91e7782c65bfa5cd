/*
 * Runs UI refreshes for AlbumsDetailActivity on this handler's thread, chosen by msg.what: 1
 * refreshes the comment list, 2 refreshes the recent-visitor area, and other values do nothing.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selberix.jxbyouer.common.utils.QQ360Log;

class AlbumsDetailHandler extends Handler {

    final AlbumsDetailActivity activity;

    AlbumsDetailHandler(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.commentAdapter.notifyDataSetChanged();
        }
        //绑定访客头像列表
        if (msg.what == 2) {
            QQ360Log.e("最新访客列表数 ", "mHandler  msg.what == 2 数据大小: " + activity.visitors.size());

            // With at least one visitor, the hint and the grid are shown and the grid adapter is
            // refreshed; a null or empty list hides the grid and invites the user to be the first
            // visitor.
            if (null != activity.visitors && activity.visitors.size() >= 1) {

                activity.visitorHintText.setText("...");
                activity.visitorHintText.setVisibility(View.VISIBLE);
                activity.visitorGrid.setVisibility(View.VISIBLE);
                activity.visitorAdapter.notifyDataSetChanged();
            } else {
                activity.visitorHintText.setText("您是第一访客，给个赞吧~！");
                activity.visitorGrid.setVisibility(View.GONE);
            }
        }
    }
}
