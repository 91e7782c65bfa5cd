/*
 * Pull-down reloads page 1, and pull-up asks for the next page of albums.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class QQInShowRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView>
{
  final QQInShowActivity activity;

  QQInShowRefreshListener(QQInShowActivity activity){
    this.activity = activity;
  }

  public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView)
  {
    this.activity.loadAlbums(1);
  }

  public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView)
  {
    // The counter goes up before the load, for example from 2 to 3; QQInShowAlbumsParseListener
    // lowers it again if that load fails.
    this.activity.page += 1;
    this.activity.loadAlbums(this.activity.page);
  }
}
