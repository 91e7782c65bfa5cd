/*
 * Pull-to-refresh callbacks for the class albums list. Pulling down loads page 1, and pulling up
 * raises the shared page counter and loads that page.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ClassAlbumsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ClassAlbumsAcitivity activity;
    ClassAlbumsRefreshListener(ClassAlbumsAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        activity.loadChildClassAlbums(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raising the counter first lets a failed load decrement it back to the last page that
        // loaded.
        activity.page += 1;
        activity.loadChildClassAlbums(activity.page);
    }
}
