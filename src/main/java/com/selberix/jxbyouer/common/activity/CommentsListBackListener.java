/*
 * Closes the comments list screen when its back control is clicked, then applies a slide-right
 * animation pair to the exit.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

import com.selberix.jxbyouer.common.library.R;

class CommentsListBackListener implements View.OnClickListener{
	final CommentsListActivity activity;

	CommentsListBackListener(CommentsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		// Called right after finish() so that the transition applies to this activity leaving.
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
}
