package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.teacher.R;

class BackClickListener implements View.OnClickListener {
    final ClassAlbumsDetialActivity activity;

    BackClickListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // overridePendingTransition takes effect only right after finish(), so these two calls
        // must stay in this order.
        activity.finish();
        activity.overridePendingTransition(R.anim.back_push_left_in, R.anim.back_push_right_out);
    }
}
