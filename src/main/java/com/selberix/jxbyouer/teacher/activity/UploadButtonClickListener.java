/*
 * Opens the shared UploadActivity from MainActivity when its upload control is clicked. The intent
 * carries no extras, so the upload screen starts without context from the main screen.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.UploadActivity;

class UploadButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    UploadButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UploadActivity.class);
        activity.startActivity(intent);
    }
}
