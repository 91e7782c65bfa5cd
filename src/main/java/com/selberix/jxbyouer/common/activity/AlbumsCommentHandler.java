/*
 * Refreshes the album comment list through the activity's adapter when a message with what equal
 * to 1 arrives; any other message code is ignored.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Handler;
import android.os.Message;

class AlbumsCommentHandler extends Handler{
	final AlbumsCommentActivity activity;

	AlbumsCommentHandler(AlbumsCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
