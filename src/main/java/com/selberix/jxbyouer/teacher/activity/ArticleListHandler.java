/*
 * Main-thread handler for the article list, driven by message codes that the load listener and
 * others post.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ArticleListHandler extends Handler {
    final ArticleListActivity activity;

    ArticleListHandler(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 1 ends the pull animation and redraws. Code 2 reloads page 1. Code 100 also limits
        // pulling to PULL_FROM_START, which turns off loading more pages.
        if (msg.what == 1) {
            activity.refreshListView.onRefreshComplete();
            activity.adapter.notifyDataSetChanged();
        } else if (msg.what == 2) {
            //刷新第一页
            activity.loadArticleList(1);
        } else if (msg.what == 100){
            activity.refreshListView.onRefreshComplete();
            activity.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
