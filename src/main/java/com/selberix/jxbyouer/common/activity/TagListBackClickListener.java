/*
 * Back button for TagListActivity. It finishes without setting a result, so the caller sees a
 * cancel, and slides the screen out to the right.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

import com.selberix.jxbyouer.common.library.R;

class TagListBackClickListener implements View.OnClickListener {

    final TagListActivity activity;

    TagListBackClickListener(TagListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
        // The transition is set right after finish so it applies to this exit.
        this.activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
