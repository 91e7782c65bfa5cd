/*
 * Handles the reply to a cropped-image upload for CropAvatarActivity. On success it hands the
 * local path and the result's old image file id to updateThemePic. On failure it hides the
 * progress prompt, shows a fixed failure message and logs the server error.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.ImageUploadResult;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ImageUploadListener implements JSONParserCompleteListener {

    final CropAvatarActivity activity;

    final String path;

    ImageUploadListener(CropAvatarActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        // The prompt is not hidden on this branch, so it stays up while updateThemePic continues.
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            ImageUploadResult imageUploadResult = (ImageUploadResult) result;
            activity.updateThemePic(path, imageUploadResult.getOldImageFileId());
        } else {
            AlertPromptManager.getInstance().hide();
            AlertPromptManager.getInstance().showAutoDismiss("图片上传失败");
            QQ360Log.e("头像上传失败", "请重试,错误原因:" + responseEntity.getErrorMsg());
        }
    }
}
