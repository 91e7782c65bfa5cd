/*
 * Calls the fragment's updateThemeImage on every broadcast it receives, without checking the
 * intent's action or extras.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ChildAlbumsReloadReceiver extends BroadcastReceiver {

	final ChildAlbumsFragment fragment;

	ChildAlbumsReloadReceiver(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.updateThemeImage();
	}
}
