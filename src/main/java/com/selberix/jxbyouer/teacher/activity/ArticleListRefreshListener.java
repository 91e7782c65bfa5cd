/*
 * Pull-to-refresh callbacks for the article list. Pulling down reloads page 1, and pulling up
 * advances the shared page counter and then loads that page.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

//通知列表 下拉回调
class ArticleListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ArticleListActivity activity;

    ArticleListRefreshListener(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadArticleList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter is raised before the load, so a failed load can decrement it back.
        activity.page ++;
        activity.loadArticleList(activity.page);
    }
}
