/*
 * Opens the recent-visitors screen for the fragment's current child, passing its id as text in the
 * "childid" extra; e.g. id 42 is sent as "42", and currentChild must be set before any click.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.teacher.activity.RecentlyVisitorActivity;

class VisitorClickListener implements View.OnClickListener {

	final ChildAlbumsFragment fragment;

	VisitorClickListener(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity() , RecentlyVisitorActivity.class);
		intent.putExtra("childid", "" + fragment.currentChild.getId());
		fragment.startActivity(intent);
	}
}
