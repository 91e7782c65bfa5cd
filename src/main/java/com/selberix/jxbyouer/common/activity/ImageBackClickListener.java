package com.selberix.jxbyouer.common.activity;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener {

    final ImagePagerActivity activity;

    ImageBackClickListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // In filter mode, leaving goes through returnImageList instead of closing directly.
        if (this.activity.filterMode) {
            this.activity.returnImageList();
        } else {
            this.activity.finish();
        }
    }
}
