/*
 * Post button handler for the class albums screen. It opens PostClassAlbumsActivity with no
 * extras, sliding the editor up while the current screen slides down.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;
import com.selberix.jxbyouer.teacher.R;

class ClassAlbumsContainerPostClickListener implements View.OnClickListener {

    final ClassAlbumsContainerActivity activity;

    ClassAlbumsContainerPostClickListener(ClassAlbumsContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PostClassAlbumsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }
}
