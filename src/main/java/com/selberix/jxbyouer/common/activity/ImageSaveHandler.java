/*
 * Receives message 1 from LoadBitmapTask once currentBitmap has been decoded. It shows the saved
 * prompt and passes that bitmap to saveImageToGallery. Other message codes do nothing here.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.view.AlertPromptManager;

class ImageSaveHandler extends Handler {

    final ImagePagerActivity activity;

    ImageSaveHandler(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                AlertPromptManager.getInstance().showAutoDismiss("相片已保存到/Jxbyouer/Image/目录");
                ImagePagerActivity.saveImageToGallery(this.activity, this.activity.currentBitmap);
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
