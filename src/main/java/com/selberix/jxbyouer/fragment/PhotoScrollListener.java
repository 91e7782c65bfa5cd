/*
 * Scroll listener for the photo grid whose two callbacks are empty, so registering it changes no
 * scrolling behavior.
 */
package com.selberix.jxbyouer.fragment;

import android.widget.AbsListView;

class PhotoScrollListener implements AbsListView.OnScrollListener {
    final PhotoFragment photoFragment;

    PhotoScrollListener(PhotoFragment photofragment) {
        photoFragment = photofragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
