/*
 * Contact button handler for the father. It shows a two-item dialog, call or text message, and
 * ChildFamilyContactDialogListener handles the choice through this listener's activity.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.AlertDialog;
import android.view.View;

//家庭联系沟通 联系方式按钮
class ChildFamilyContactClickListener implements View.OnClickListener {
    final ChildFamilyActivity activity;

    ChildFamilyContactClickListener(ChildFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"打电话", "发短信"}, new ChildFamilyContactDialogListener(this))
                .show();
    }
}
