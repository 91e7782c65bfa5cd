package com.selberix.jxbyouer.common.activity;

import android.view.View;

class ImageDownloadClickListener implements View.OnClickListener {

    final ImagePagerActivity activity;

    ImageDownloadClickListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs saveImageTask on a new thread, off the UI thread, on every click.
        new Thread(this.activity.saveImageTask).start();
    }
}
