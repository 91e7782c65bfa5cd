package com.selberix.jxbyouer.teacher.activity;

import android.content.DialogInterface;
import android.content.Intent;

class InviteDialogListener implements DialogInterface.OnClickListener {
    final InviteActivity activity;

    InviteDialogListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button opens MainActivity, since which is not checked. InviteActivity itself is
        // not finished here.
        Intent itent = new Intent(activity, MainActivity.class);
        activity.startActivity(itent);
    }
}
