package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UploadStatusReceiver extends BroadcastReceiver {

	final ChildAlbumsFragment fragment;

	UploadStatusReceiver(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * A published album ("success" true) reloads page 1. Albums load only once a child is bound,
	 * which sets the data service.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getBooleanExtra("success", false) && fragment.albumsDataService != null) {
			fragment.loadAlbums(1);
		}
	}
}
