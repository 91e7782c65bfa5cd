/*
 * Closes the school-creation screen when the bound view is clicked, with no custom transition
 * animation.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class CreateSchoolBackListener implements View.OnClickListener {
    final CreateSchoolActivity activity;

    CreateSchoolBackListener(CreateSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
