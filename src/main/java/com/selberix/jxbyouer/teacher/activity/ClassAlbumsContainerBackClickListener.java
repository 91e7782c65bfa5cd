package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

//班级相册 返回按钮
class ClassAlbumsContainerBackClickListener implements View.OnClickListener {
    final ClassAlbumsContainerActivity activity;

    ClassAlbumsContainerBackClickListener(ClassAlbumsContainerActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes first, then sets the same exit animation pair as the other back buttons.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130968597, 2130968598);
    }
}
