/*
 * Turns pull gestures into class-album loads through the shared page counter: pull-down resets it
 * to 1 and re-enables both directions, pull-up increments it, and ClassAlbumsLoadListener steps it
 * back if that load fails.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ClassAlbumsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final ClassAlbumsFragment fragment;

	ClassAlbumsRefreshListener(ClassAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.page = 1;
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		fragment.loadAlbums(fragment.page);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.page++;
		fragment.loadAlbums(fragment.page);
	}
}
