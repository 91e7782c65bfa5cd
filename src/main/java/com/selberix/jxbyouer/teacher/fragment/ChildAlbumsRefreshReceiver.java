/*
 * Calls the fragment's updateChildInfo on every broadcast it receives; the intent's action and
 * extras are not examined.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ChildAlbumsRefreshReceiver extends BroadcastReceiver {

	final ChildAlbumsFragment fragment;

	ChildAlbumsRefreshReceiver(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.updateChildInfo();
	}
}
