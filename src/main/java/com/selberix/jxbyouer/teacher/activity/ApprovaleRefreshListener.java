/*
 * Drives paging for the approval list: pull-down reloads the first page, and pull-up advances the
 * activity's shared page counter and loads that page.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ApprovaleRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ApprovaleActivity activity;

    ApprovaleRefreshListener(ApprovaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        activity.loadJoinApplyList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The counter is incremented before the request, so a list showing page 2 asks for page 3.
        activity.page += 1;
        activity.loadJoinApplyList(activity.page);
    }
}
