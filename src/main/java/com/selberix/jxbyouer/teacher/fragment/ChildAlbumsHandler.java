/*
 * Runs the child-albums screen's updates on the handler's thread, chosen by message code: 1 ends
 * the pull-to-refresh and reloads the list from the data service, 2 stores the totals and writes
 * the visit, like and comment counts into the three tabs, and 3 raises the like count by one.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.entity.Tb_Children_Total;

class ChildAlbumsHandler extends Handler {

	final ChildAlbumsFragment fragment;

	ChildAlbumsHandler(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			fragment.pullToRefreshListView.onRefreshComplete();
			fragment.albumsList = fragment.albumsDataService.getAlbumsArrays();
			// An empty reload leaves the adapter unnotified.
			if (fragment.albumsList.size() > 0) {
				fragment.albumsAdapter.notifyDataSetChanged();
			}
		}
		if (msg.what == 2) {
			fragment.childrenTotal = (Tb_Children_Total) msg.obj;
			fragment.visitorTab.setText("访客(" + fragment.childrenTotal.getVisitcount() + ")");
			fragment.likeTab.setText("喜欢(" + fragment.childrenTotal.getLikecount() + ")");
			fragment.commentTab.setText("评论(" + fragment.childrenTotal.getComcount() + ")");
		}
		// Depends on an earlier message 2 having set childrenTotal; e.g. a like count of 7 becomes
		// 8 in the tab label.
		if (msg.what == 3) {
			fragment.childrenTotal.setLikecount(fragment.childrenTotal.getLikecount() + 1);
			fragment.likeTab.setText("喜欢(" + fragment.childrenTotal.getLikecount() + ")");
		}
	}
}
