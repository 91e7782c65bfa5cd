/*
 * Posted with a delay after a successful join application. It returns to MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in the task comes forward and the
 * activities above it are cleared. It then plays a slide-right transition.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import com.selberix.jxbyouer.teacher.R;

class ApplySuccessRedirect implements Runnable {

    final JoinApplyListener parent;

    ApplySuccessRedirect(JoinApplyListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        //跳到首页
        Intent intent = new Intent(parent.activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        parent.activity.startActivity(intent);
        parent.activity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }
}
