/*
 * Handles the reply after a background image is set for CropAvatarActivity. The progress prompt is
 * hidden first in both branches. On success the cached copy of the image is dropped and the
 * activity returns RESULT_OK with the local path. On failure it shows a fixed message, logs the
 * server error and stays open.
 */
package com.selberix.jxbyouer.common.activity;

import android.app.Activity;
import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.ConstantURL;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class BackgroundSetListener implements JSONParserCompleteListener {
    final CropAvatarActivity activity;

    final String imageName;

    final String path;

    BackgroundSetListener(CropAvatarActivity activity, String imageName, String path) {
        this.activity = activity;
        this.imageName = imageName;
        this.path = path;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        AlertPromptManager.getInstance().hide();
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The cache key is ALBUMS_load_PATH, a slash and imageName, so imageName "bg.jpg"
            // gives ALBUMS_load_PATH + "/bg.jpg". Dropping it keeps an older cached copy under
            // that name from being shown.
            ImageLoadUtils.getInstance().removeImageCache(ConstantURL.ALBUMS_load_PATH + "/" + imageName);
            Intent intent = new Intent();
            intent.putExtra("path", path);
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("背景图片设置失败");
            QQ360Log.e("头像上传失败", "请重试,错误原因:" + responseEntity.getErrorMsg());
        }
    }
}
