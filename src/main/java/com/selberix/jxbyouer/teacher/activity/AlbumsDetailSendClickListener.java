/*
 * Debounced click listener that forwards each accepted click to the albums detail activity's send
 * handler. The butterknife base class drops rapid repeat clicks before doClick runs.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumsDetailSendClickListener extends DebouncingOnClickListener
{
	final AlbumsDetailActivity$$ViewInjector injector;
	final AlbumsDetailActivity activity;

	AlbumsDetailSendClickListener(AlbumsDetailActivity$$ViewInjector injector, AlbumsDetailActivity activity) {
		this.injector = injector;
		this.activity = activity;
	}

	@Override
	public void doClick(View view)
	{
		activity.btn_sendBtnClicked();
	}
}
