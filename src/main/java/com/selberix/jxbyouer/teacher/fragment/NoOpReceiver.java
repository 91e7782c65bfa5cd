/*
 * Ignores every broadcast it receives; onReceive has an empty body.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NoOpReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
