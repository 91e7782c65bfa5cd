/*
 * Reloads the first page of class albums when a broadcast carries a true "success" extra; a
 * missing extra counts as false and does nothing.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ClassAlbumsSuccessReceiver extends BroadcastReceiver {

	final ClassAlbumsFragment fragment;

	ClassAlbumsSuccessReceiver(ClassAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getBooleanExtra("success", false)) {
			fragment.loadAlbums(1);
		}
	}
}
