/*
 * Holds the activity and forwards each click to its openChildAlbums; which view was clicked makes
 * no difference.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

/**
 * A click opens the child's albums.
 */
class AlbumsDetailAvatarClickListener implements View.OnClickListener {
    final AlbumsDetailActivity activity;

    AlbumsDetailAvatarClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openChildAlbums();
    }
}
