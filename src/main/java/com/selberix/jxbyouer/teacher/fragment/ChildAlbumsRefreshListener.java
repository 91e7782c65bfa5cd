/*
 * Turns pull gestures into album loads: pull-down requests page 1, and pull-up advances the
 * fragment's shared page counter and requests that page, which ChildAlbumsActionListener steps
 * back if the load fails.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ChildAlbumsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final ChildAlbumsFragment fragment;

	ChildAlbumsRefreshListener(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.loadAlbums(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.page++;
		fragment.loadAlbums(fragment.page);
	}
}
