package com.selberix.jxbyouer.teacher.fragment;

import android.view.View;

class ChildAlbumsAddClickListener implements View.OnClickListener {

	final ChildAlbumsFragment fragment;

	ChildAlbumsAddClickListener(ChildAlbumsFragment fragment) {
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
