/*
 * Back button handler for the child family screen. It closes the activity and plays a slide-right
 * exit animation, set right after finish so it applies.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import com.selberix.jxbyouer.teacher.R;

//家庭联系沟通 返回按钮
class ChildFamilyBackClickListener implements View.OnClickListener {
    final ChildFamilyActivity activity;

    ChildFamilyBackClickListener(ChildFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
