/*
 * Main-thread message handler for the approval screen. It merges pages of class join applications
 * into the activity's list and refreshes the pull-to-refresh list view. Code 3 only redraws after
 * a status change; every other code carries a list in msg.obj.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

class ApprovalHandler extends Handler {
    final ApprovaleActivity activity;

    ApprovalHandler(ApprovaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 3){
            activity.adapter.notifyDataSetChanged();
        } else {
            // Any code other than 3 must carry a List<Tb_Class_apply> in obj. Items already
            // present by equals are skipped, so reloading a page does not repeat rows.
            List<Tb_Class_apply> list = (List<Tb_Class_apply>) msg.obj;
            for (Tb_Class_apply apply : list) {
                if (!activity.joinApplyList.contains(apply)) {
                    activity.joinApplyList.add(apply);
                }
            }

            if (msg.what == 1) {
                activity.refreshListView.onRefreshComplete();
                activity.adapter.notifyDataSetChanged();
            } else if (msg.what == 100) {
                activity.refreshListView.onRefreshComplete();
                activity.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                activity.adapter.notifyDataSetChanged();
                activity.listView.removeFooterView(activity.footerView);
                activity.listView.addFooterView(activity.footerView);
            }
        }
    }
}
