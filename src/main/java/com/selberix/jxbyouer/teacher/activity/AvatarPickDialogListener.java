/*
 * Acts on the choice in a two-item picture-source dialog for MyChlidActivity. Item 0 opens the
 * camera and item 1 opens the local image picker.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.DialogInterface;

import com.selberix.jxbyouer.common.utils.ImageUtils;

class AvatarPickDialogListener implements DialogInterface.OnClickListener {
    final MyChlidActivity activity;

    AvatarPickDialogListener(MyChlidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it closes even when which matches neither case.
        dialog.dismiss();
        switch (which) {
            case 0 :
                ImageUtils.openCameraImage(activity);
                break;
            case 1 :
                ImageUtils.openLocalImage(activity);
                break;
        }
    }
}
