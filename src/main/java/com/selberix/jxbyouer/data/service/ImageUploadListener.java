/*
 * Drives the image-by-image upload of one pending post by handling the reply for the image at the
 * head of the entity's upload list. A good reply records the returned file id with the photo's
 * EXIF time and location, pops the list head and saves the manager's list. It then asks the
 * service for the next image or, once the list is empty, has the service post the collected
 * images. With the network up, a failed reply resends the same head image after 1, 3 and 5
 * seconds, counted by the entity's try count. A fourth failure, or no network, marks the upload
 * failed and broadcasts a message.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Intent;
import android.location.Location;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ImageTools;
import com.selberix.jxbyouer.common.utils.NetworkUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.ImageUploadResult;
import com.selberix.jxbyouer.entity.UploadImageEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.umeng.analytics.MobclickAgent;

/**
 * 图片异步上传
 *
 */
class ImageUploadListener implements JSONParserCompleteListener {

    final UploadImageService uploadService;
    final FileUploadInfo fileInfo;
    final ForUploadEntity uploadEntity;

    ImageUploadListener(UploadImageService uploadService, FileUploadInfo fileInfo, ForUploadEntity entity) {
        this.uploadService = uploadService;
        this.fileInfo = fileInfo;
        this.uploadEntity = entity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object data) {
        // Success needs both the success code and a non-null result. A success code with null data
        // takes the failure path and uses up a retry.
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess && data != null) {  //图片上传成功
            ImageUploadResult uploadResult = (ImageUploadResult) data;
            // Location and take time come from the local file at its absolute path, not from the
            // server reply.
            Location location = ImageTools.exif2Loc(fileInfo.getPath_absolute());
            long createtime = ImageTools.pictureTakeTime(fileInfo.getPath_absolute());
            UploadImageEntity uploadImageEntity = new UploadImageEntity();
            uploadImageEntity.setImageURL(uploadResult.getOldImageFileId());
            uploadImageEntity.setCreatetime(createtime);
            if (location != null) {
                //拿到gps经纬度信息
                uploadImageEntity.setLat(location.getLatitude());
                uploadImageEntity.setLog(location.getLongitude());
            }
            uploadEntity.addUploadDoneURL(uploadImageEntity);

            //去除已上传的文件信息
            uploadEntity.getUploadList().remove(0);
            uploadEntity.setTryCount(0);
            //本地存储上传列表
            UploadImageManager.shartInstance().saveUploadListToFile();
            if (uploadEntity.getUploadList().size() > 0) {
                //仍然有图片需要上传
                try {
                    // A 50 ms pause separates consecutive image requests; it blocks the thread
                    // that delivers this callback.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                uploadService.uploadNextImage(uploadEntity);
            } else {
                //所有图片上传结束
                uploadService.postUploadedImages(uploadEntity);
            }
        } else {
            QQ360Log.e("图片上传失败", entity.getResponseCode() + "  " + entity.getErrorMsg());
            // Network state decides between retrying and failing at once, so an offline device
            // fails without using up retries.
            if (NetworkUtils.isNetworkAvailable(GlobalContext.getInstance())) {
                //图片上传失败
                MobclickAgent.reportError(GlobalContext.getInstance(), "图片上传失败:" + entity + "    "
                        + "返回结果 :" + data);
                // This label only prefixes the analytics retry reports, telling a parent-note
                // upload from a class-album one.
                String uploadType = "亲亲记发布：";
                if (uploadEntity.isPostClassAlbums()) {
                    uploadType = "班级相册发布：";
                }

                //三次重试 每次相隔 1 3 5 秒
                int trycount = uploadEntity.getTryCount();
                // The try count picks the delay: 0 waits 1000 ms, 1 waits 3000 ms and 2 waits 5000
                // ms, and each step increments the count. For example, the third failure of one
                // image arrives with count 2, waits 5 s and sets 3, so the fourth failure reaches
                // the final else branch.
                if (trycount == 0) {
                    //第一次重试
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    QQ360Log.e("图片上传失败", "第一次重试");
                    MobclickAgent.reportError(GlobalContext.getInstance(), uploadType + "第一次重试");
                    uploadEntity.setTryCount(trycount + 1);
                    // uploadNextImage also serves as the retry, because the head was not removed
                    // on failure and the same image is sent again.
                    uploadService.uploadNextImage(uploadEntity);
                } else if (trycount == 1) {
                    //第二次重试
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    QQ360Log.e("图片上传失败", "第二次重试");
                    MobclickAgent.reportError(GlobalContext.getInstance(), uploadType + "第二次重试");
                    uploadEntity.setTryCount(trycount + 1);
                    uploadService.uploadNextImage(uploadEntity);
                } else if (trycount == 2) {
                    //第三次重试
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    QQ360Log.e("图片上传失败", "第三次重试");
                    MobclickAgent.reportError(GlobalContext.getInstance(), uploadType + "第三次重试");
                    uploadEntity.setTryCount(trycount + 1);
                    uploadService.uploadNextImage(uploadEntity);
                } else {
                    //只重试3次  都不成功  不重试
                    uploadEntity.setTryCount(0);
                    uploadEntity.setStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
                    UploadImageManager.shartInstance().setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
                    Intent message = new Intent("com.selberix.jxb.upload.upload.statuschange");
                    message.putExtra("msg", "重试了三次上传图片都不行");
                    GlobalContext.getInstance().sendBroadcast(message);
                }
            } else { //设备网络已经断开连接
                // With no network, state is reset the same way as after exhausted retries, and the
                // device-disconnected message is broadcast.
                uploadEntity.setTryCount(0);
                uploadEntity.setStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
                UploadImageManager.shartInstance().setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
                Intent message = new Intent("com.selberix.jxb.upload.upload.statuschange");
                message.putExtra("msg", "你的设备与网络断开连接了");
                GlobalContext.getInstance().sendBroadcast(message);
                MobclickAgent.reportError(GlobalContext.getInstance(), "图片上传失败:设备与网络断开连接了...");
            }
        }
    }

}
