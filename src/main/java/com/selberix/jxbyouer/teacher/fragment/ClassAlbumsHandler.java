/*
 * Finishes a class-albums load on screen: message 0 ends the refresh and redraws, and message 1
 * does the same, then allows only pull-down and shows the footer view.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.Handler;
import android.os.Message;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

class ClassAlbumsHandler extends Handler {

	final ClassAlbumsFragment fragment;

	ClassAlbumsHandler(ClassAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			fragment.pullToRefreshListView.onRefreshComplete();
			fragment.albumsAdapter.notifyDataSetChanged();
			break;
		case 1:
			fragment.pullToRefreshListView.onRefreshComplete();
			fragment.pullToRefreshListView.setMode(Mode.PULL_FROM_START);
			fragment.albumsAdapter.notifyDataSetChanged();
			// Removing first keeps repeated message 1s from adding the footer twice;
			// ClassAlbumsRefreshListener's pull-down restores both pull directions.
			fragment.listView.removeFooterView(fragment.footerView);
			fragment.listView.addFooterView(fragment.footerView);
			break;
		default:
			break;
		}
	}
}
