/*
 * Forwards each click on the attached view to ChildAlbumsFragment.showImagePickDialog, gated by
 * the fragment's isOwnChild flag as it is at click time.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.view.View;

class ChildThemePickClickListener implements View.OnClickListener {

	final ChildAlbumsFragment fragment;

	ChildThemePickClickListener(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Clicks do nothing unless fragment.isOwnChild is set.
		if (fragment.isOwnChild) {
			fragment.showImagePickDialog();
		}
	}
}
