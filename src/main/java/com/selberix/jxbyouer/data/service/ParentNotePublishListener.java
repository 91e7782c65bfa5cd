/*
 * Handles the server reply to publishing a parent note once its images are uploaded. On success it
 * marks the upload entity succeeded, removes it from the manager's pending list, sets the manager
 * status to success and broadcasts a status change with success true. On failure it resets the try
 * count, marks the entity and manager failed, broadcasts success false and reports the response to
 * analytics. The broadcast carries the server's error message as msg either way.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.umeng.analytics.MobclickAgent;

/**
 * 亲亲记发布
 */
class ParentNotePublishListener implements JSONParserCompleteListener {

    final UploadImageService uploadService;
    final ForUploadEntity uploadEntity;

    ParentNotePublishListener(UploadImageService uploadService, ForUploadEntity entity) {
        this.uploadService = uploadService;
        this.uploadEntity = entity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object result) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            QQ360Log.e("tag", "相册发布成功=" + System.currentTimeMillis());
            uploadEntity.setStatus(ForUploadEntity.UploadStatus.UploadStatusSuccess);
            // Removal from the pending list happens only here; a failed publish leaves the entity
            // listed with a failed status.
            UploadImageManager.shartInstance().removeFromUplpoadList(uploadEntity);
            UploadImageManager.shartInstance().setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusSuccess);
            // The success extra is the outcome flag for receivers; msg is filled from the error
            // message field even when the publish succeeded.
            Intent message = new Intent("com.selberix.jxb.upload.upload.statuschange");
            message.putExtra("msg", response.getErrorMsg());
            message.putExtra("success", true);
            GlobalContext.getInstance().sendBroadcast(message);
        } else {   //亲亲记发布失败

            // Resetting the try count lets a later image retry of this entity start again from the
            // first, 1 second delay.
            uploadEntity.setTryCount(0);
            uploadEntity.setStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
            UploadImageManager.shartInstance().setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
            Intent message = new Intent("com.selberix.jxb.upload.upload.statuschange");
            message.putExtra("success", false);
            message.putExtra("msg", response.getErrorMsg());
            GlobalContext.getInstance().sendBroadcast(message);
            QQ360Log.e("亲亲记发布失败", " 亲亲记发布失败 ....  ");

            MobclickAgent.reportError(GlobalContext.getInstance(), "亲亲记发布失败:" + response);
        }
    }


}
