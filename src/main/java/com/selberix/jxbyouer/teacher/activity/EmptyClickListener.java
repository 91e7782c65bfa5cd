package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ClassAlbumsDetialActivity activity;

    EmptyClickListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    /**
     * Intentionally does nothing. Attaching a click listener makes a view clickable, so taps stop
     * at that view.
     */
    @Override
    public void onClick(View v) {

    }
}
