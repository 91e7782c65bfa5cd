package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;

class ClassAlbumsContainerPostClickListener implements View.OnClickListener {

    final ClassAlbumsContainerActivity activity;

    ClassAlbumsContainerPostClickListener(ClassAlbumsContainerActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the album post screen. Its exit animation value differs from the one used by the
     * article post button.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PostClassAlbumsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(2130968599, 2130968594);
    }
}
