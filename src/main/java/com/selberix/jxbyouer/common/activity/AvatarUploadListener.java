/*
 * Handles the server reply to an avatar upload for CropAvatarActivity. Both branches first hide
 * the shared progress prompt. On success it reports back to the caller with the local path and
 * closes the activity. On failure it shows and logs the server's error and leaves the activity
 * open for another try.
 */
package com.selberix.jxbyouer.common.activity;

import android.app.Activity;
import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.AvatarUploadResult;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AvatarUploadListener implements JSONParserCompleteListener {

    final CropAvatarActivity activity;

    final String path;

    AvatarUploadListener(CropAvatarActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        // Hidden before branching so the prompt does not stay up, whichever way the upload ends.
        AlertPromptManager.getInstance().hide();
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AvatarUploadResult avatarUploadResult = (AvatarUploadResult) result;
            AlertPromptManager.getInstance().showAutoDismiss("头像上传成功。");
            Intent intent = new Intent();
            // The caller receives the same local path this listener was built with, under the
            // "path" extra, with RESULT_OK.
            intent.putExtra("path",path);
            this.activity.setResult(Activity.RESULT_OK,intent);
            this.activity.finish();
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("头像上传失败，请重试,错误原因:"+responseEntity.getErrorMsg());
            QQ360Log.e("头像上传失败", "请重试,错误原因:"+responseEntity.getErrorMsg());
        }
    }
}
