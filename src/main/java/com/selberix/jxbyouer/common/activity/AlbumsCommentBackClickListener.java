/*
 * Click handler that finishes an AlbumsCommentActivity and replaces its exit with a slide-right
 * animation.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

import com.selberix.jxbyouer.common.library.R;

class AlbumsCommentBackClickListener implements View.OnClickListener {

    AlbumsCommentBackClickListener(AlbumsCommentActivity commentActivity) {
        activity = commentActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // Called right after finish() so this animation replaces the default exit.
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    final AlbumsCommentActivity activity;
}
