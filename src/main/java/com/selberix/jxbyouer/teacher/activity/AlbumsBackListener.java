package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

/**
 * Closes the albums screen with its exit animation. overridePendingTransition must follow finish
 * to apply to this transition.
 */
class AlbumsBackListener implements View.OnClickListener {
    final AlbumsActivity albumsActivity;

    AlbumsBackListener(AlbumsActivity activity)
    {
        albumsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        albumsActivity.finish();
        albumsActivity.overridePendingTransition(2130968597, 2130968598);
    }
}
