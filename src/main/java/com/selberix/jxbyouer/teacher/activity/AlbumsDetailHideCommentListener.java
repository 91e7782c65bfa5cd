/*
 * Hides the activity's comment input area with GONE, so it takes no layout space until it is shown
 * again.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class AlbumsDetailHideCommentListener implements View.OnClickListener {
    final AlbumsDetailActivity activity;

    AlbumsDetailHideCommentListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.commentLayout.setVisibility(View.GONE);
    }
}
