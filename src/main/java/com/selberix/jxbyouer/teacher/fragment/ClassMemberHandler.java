/*
 * Redraws the member list on any message, whatever its code.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.Handler;
import android.os.Message;

class ClassMemberHandler extends Handler {

	final ClassMemberFragment fragment;

	ClassMemberHandler(ClassMemberFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		fragment.memberAdapter.notifyDataSetChanged();
	}
}
