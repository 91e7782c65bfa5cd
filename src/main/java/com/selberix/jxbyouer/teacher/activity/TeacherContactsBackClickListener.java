/*
 * Closes the teacher contacts screen on a back click and replaces the default exit animation with
 * a slide-right pair. overridePendingTransition is called right after finish so that it applies to
 * this exit.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import com.selberix.jxbyouer.teacher.R;

class TeacherContactsBackClickListener implements View.OnClickListener {

    final TeacherContactsActivity activity;

    TeacherContactsBackClickListener(TeacherContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }
}
