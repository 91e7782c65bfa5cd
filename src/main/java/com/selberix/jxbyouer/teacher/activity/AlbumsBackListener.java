/*
 * Closes the AlbumsActivity passed to its constructor when clicked, then plays the right-push
 * slide animation as that screen leaves.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import com.selberix.jxbyouer.teacher.R;

class AlbumsBackListener implements View.OnClickListener {
    final AlbumsActivity albumsActivity;

    AlbumsBackListener(AlbumsActivity activity)
    {
        albumsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        albumsActivity.finish();
        // This must come after finish() so the right-push pair replaces the default exit
        // transition.
        albumsActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
