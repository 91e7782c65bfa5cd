package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

/**
 * A click opens the child's albums.
 */
class AlbumsDetailRetryClickListener implements View.OnClickListener {
    final AlbumsDetailActivity activity;

    AlbumsDetailRetryClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openChildAlbums();
    }
}
