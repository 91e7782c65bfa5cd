package com.selberix.jxbyouer.common.activity;

import android.graphics.BitmapFactory;

import com.selberix.jxbyouer.common.utils.QQ360Log;

class LoadBitmapTask implements Runnable {

    final ImagePagerActivity activity;

    LoadBitmapTask(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // initialPosition is kept equal to the shown page by ImagePageChangeListener.
        String urlKey = this.activity.imageUrls.get(this.activity.initialPosition);
        QQ360Log.e("", "" + urlKey);
        try {
            this.activity.currentBitmap = BitmapFactory.decodeStream(this.activity.getImageStream(urlKey));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Message 1 is sent only when a bitmap was decoded, so the save step has an image to write.
        if (this.activity.currentBitmap != null) {
            this.activity.handler.sendEmptyMessage(1);
        }
    }
}
