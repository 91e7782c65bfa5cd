/*
 * Handles the server reply to publishing a class album and turns its response code into an upload
 * outcome. On success it marks the upload entity succeeded, has the manager drop it from its
 * pending list, sets the manager status to success and broadcasts a status change with success
 * true. On failure it resets the try count, marks the entity and manager failed, broadcasts
 * success false and reports the whole response to analytics. Both broadcasts carry the server's
 * error message as msg.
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
 * 班级相册发布
 *
 */
 class ClassAlbumPublishListener implements JSONParserCompleteListener {

    final UploadImageService uploadService;
    final ForUploadEntity uploadEntity;

     ClassAlbumPublishListener(UploadImageService uploadService, ForUploadEntity entity){
        this.uploadService = uploadService;
        this.uploadEntity = entity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object result) {

        if(response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess){
            QQ360Log.e("tag","相册发布成功="+System.currentTimeMillis());
            uploadEntity.setStatus(ForUploadEntity.UploadStatus.UploadStatusSuccess);
            // Only a successful publish removes the entity from the manager's pending list; the
            // failure branch leaves it in place.
            UploadImageManager.shartInstance().removeFromUplpoadList(uploadEntity);
            UploadImageManager.shartInstance().setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusSuccess);
            // Receivers tell the outcome from the boolean success extra, because msg holds the
            // server's error message even on success.
            Intent message = new Intent("com.selberix.jxb.upload.upload.statuschange");
            message.putExtra("success",true);
            message.putExtra("msg",response.getErrorMsg());
            GlobalContext.getInstance().sendBroadcast(message);
        }
        else{   //相册发布失败

            // Clearing the try count means that if this entity's images are uploaded again, the
            // image retry ladder in the image listener starts from its first, 1 second step.
            uploadEntity.setTryCount(0);
            uploadEntity.setStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
            UploadImageManager.shartInstance().setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
            Intent message = new Intent("com.selberix.jxb.upload.upload.statuschange");
            message.putExtra("success",false);
            message.putExtra("msg",response.getErrorMsg());
            GlobalContext.getInstance().sendBroadcast(message);
            QQ360Log.e("网络连接失败"," 网络连接失败或者账号密码错误 ....  ");

            MobclickAgent.reportError(GlobalContext.getInstance(),"班级相册发布失败:" + response);
        }
    }


}
