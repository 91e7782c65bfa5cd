/*
 * Handles the choice in the mother's contact dialog. Item 0 places a phone call to the mother's
 * account number, and any other item opens a text message composer addressed to it.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

//家庭联系沟通 联系方式对话框
class ChildFamilySecondContactDialogListener implements DialogInterface.OnClickListener {
    final ChildFamilySecondContactClickListener contactListener;

    ChildFamilySecondContactDialogListener(ChildFamilySecondContactClickListener contactListener) {
        this.contactListener = contactListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // ACTION_CALL dials directly, so it is started only when CALL_PHONE is already
            // granted. Otherwise the tap does nothing and no permission is requested.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+contactListener.activity.mother.getAccount()));
            if (ActivityCompat.checkSelfPermission(contactListener.activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                contactListener.activity.startActivity(intent);
            }
        } else {
            Uri uri = Uri.parse("smsto:" + contactListener.activity.mother.getAccount());
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            // An empty sms_body opens the composer with no prefilled text, ready for the teacher
            // to type.
            intent.putExtra("sms_body", "");
            contactListener.activity.startActivity(intent);
        }
    }
}
