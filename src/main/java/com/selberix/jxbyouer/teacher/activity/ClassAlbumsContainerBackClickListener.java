/*
 * Back button handler for the class albums container. It closes the activity and plays a
 * slide-right exit animation, set right after finish so it applies.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import com.selberix.jxbyouer.teacher.R;

//班级相册 返回按钮
class ClassAlbumsContainerBackClickListener implements View.OnClickListener {
    final ClassAlbumsContainerActivity activity;

    ClassAlbumsContainerBackClickListener(ClassAlbumsContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
