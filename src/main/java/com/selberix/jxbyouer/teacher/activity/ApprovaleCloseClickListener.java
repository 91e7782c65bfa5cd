/*
 * Closes the approval screen with a slide-right animation; overridePendingTransition is called
 * right after finish so that it applies to this exit.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import com.selberix.jxbyouer.teacher.R;

class ApprovaleCloseClickListener implements View.OnClickListener {
    final ApprovaleActivity activity;

    ApprovaleCloseClickListener(ApprovaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
