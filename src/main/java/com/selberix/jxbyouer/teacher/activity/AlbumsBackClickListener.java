package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.teacher.R;

class AlbumsBackClickListener implements View.OnClickListener {
    final AlbumsDetailActivity activity;

    AlbumsBackClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() must come before overridePendingTransition for the exit animation to apply.
        activity.finish();
        activity.overridePendingTransition(R.anim.back_push_left_in, R.anim.back_push_right_out);
    }
}
