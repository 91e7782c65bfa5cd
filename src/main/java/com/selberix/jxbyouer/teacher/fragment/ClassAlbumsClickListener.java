/*
 * Ignores every click, since onClick has an empty body.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.view.View;

class ClassAlbumsClickListener implements View.OnClickListener {

	final ClassAlbumsFragment fragment;

	ClassAlbumsClickListener(ClassAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

	}
}
