/*
 * Background IntentService that uploads the images of one pending upload task and then submits
 * them. Each intent carries a "taskid" extra; the task is fetched from UploadImageManager, and
 * uploadNextImage compresses the first remaining file and hands the bitmap to PhotoFileApiManager
 * with an ImageUploadListener that holds this service and the task. Files that fail to compress
 * are dropped and the next one is tried; once no files remain, postUploadedImages either submits
 * the uploaded image list through AlbumsApiManager or, if nothing was uploaded, removes the task.
 * Progress is reported by setting the shared status in UploadImageManager and sending the
 * statuschange broadcast.
 */
package com.selberix.jxbyouer.data.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;

import com.selberix.jxbyouer.api.manager.AlbumsApiManager;
import com.selberix.jxbyouer.api.manager.PhotoFileApiManager;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.CompressImgerUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.UploadImageEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadImageService extends IntentService {

    public UploadImageService(String name) {
        super(name);
    }

    /**
     * Android instantiates a service through its no-argument constructor; this one names the
     * worker thread after the class.
     */
    public UploadImageService() {
        super(UploadImageService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String taskId = intent.getStringExtra("taskid");
        QQ360Log.e("", "当前上传任务TaskId=" + taskId);

        // A missing or empty taskid, or an id the manager no longer holds, ends the intent without
        // any upload or broadcast.
        if (!StringUtils.isEmpty(taskId)) {

            //从管理队列获取要上传的任务
            ForUploadEntity forUploadEntity = UploadImageManager.shartInstance().getUpload(taskId);

            if (forUploadEntity != null) {

                uploadNextImage(forUploadEntity);

            }

        }
    }


    /**
     * 上传下一张图
     *
     * @param entity
     */
    final void uploadNextImage(final ForUploadEntity entity) {
        QQ360Log.e("tag", "开始上传图片=" + System.currentTimeMillis());
        UploadImageManager.shartInstance().setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusUploading);
        // This start-of-upload broadcast carries uploading=true; the broadcast sent from
        // postUploadedImages when a task ends with no uploaded images carries no extras.
        Intent broadcast = new Intent("com.selberix.jxb.upload.upload.statuschange");
        broadcast.putExtra("uploading", true);
        sendBroadcast(broadcast);


        QQ360Log.e("", "正在上传任务TaskId=" + entity.getTaskId());
        entity.setStatus(ForUploadEntity.UploadStatus.UploadStatusUploading);


        if (entity.getUploadList().size() == 0) {
            //提交已上传的图片
            postUploadedImages(entity);

        } else {
            //取出列表中的第一张图片进行压缩

            final FileUploadInfo fileUploadInfo = entity.getUploadList().get(0);

            QQ360Log.e("准备压缩图片", "我要开始压缩图片了");
            //压缩需要一定的时间 所以列表的图片要删除之前先进行压缩上传
            Bitmap resultBitmap = CompressImgerUtils.compressImageBySize(fileUploadInfo.getPath_absolute());

            QQ360Log.e("准备压缩图片", "我已经压缩完图片了");

            // A null bitmap means compression failed: that file is dropped and neither uploaded
            // nor listed as done. For example, with three files left and the first failing, two
            // remain and the method calls itself again after a short pause.
            if (resultBitmap == null) {
                //表示中间出现错误.不应该,删除图片列表第一个，进行接下的上传

                //删除列表第一个
                entity.getUploadList().remove(0);
                //如果上传列表不为0则需要走继续上传图片任务
                if (entity.getUploadList().size() > 0) {

                    try {
                        // The 50 ms pause runs on the calling thread; an interrupt is only logged
                        // and the next image is still tried. Each consecutive failed file adds one
                        // level of recursion.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    uploadNextImage(entity);

                } else {
                    //提交
                    postUploadedImages(entity);
                    QQ360Log.e("tag", "图片上传完成=" + System.currentTimeMillis());
                }
            } else {

                //否则上传当前的压缩图片
                PhotoFileApiManager.imageupload(resultBitmap, fileUploadInfo, new ImageUploadListener(this, fileUploadInfo, entity));
            }

        }
    }

    /**
     * 提交已上传成功的图片
     */
    final void postUploadedImages(final ForUploadEntity entity) {

        // With no uploaded images, the task is removed and the status set to success without any
        // server call, which is also the result when every file failed to compress.
        if (entity.getUploadDoneList().size() == 0) {

            UploadImageManager.shartInstance().removeFromUplpoadList(entity);
            UploadImageManager.shartInstance().setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusSuccess);
            Intent br = new Intent("com.selberix.jxb.upload.upload.statuschange");
            GlobalContext.getInstance().sendBroadcast(br);

        } else {

            Tb_Albums albums = entity.getAlbums();

            //提交到服务器
            Gson gson = new Gson();

            List<Map<String, String>> imageinfo = new ArrayList<>();

            for (UploadImageEntity imageEntity :
                    entity.getUploadDoneList()) {

                // Each uploaded image becomes four string entries, numbers turned into text by
                // concatenation; two images give a JSON array of two objects with keys url, time,
                // lat and log.
                Map<String, String> image = new HashMap<>();
                image.put("url", imageEntity.getImageURL());
                image.put("time", "" + imageEntity.getCreatetime());
                image.put("lat", "" + imageEntity.getLat());
                image.put("log", "" + imageEntity.getLog());

                imageinfo.add(image);
            }
            String info = gson.toJson(imageinfo);
            QQ360Log.e("上传的图片信息为：", info.toString());

            // When isPostClassAlbums is true, syncPostclass gets the class, user, school and tag
            // ids as strings; otherwise syncPost gets the album fields as they are, plus child,
            // family, height, weight and visibility data. Each call gets a listener holding this
            // service and the task.
            if (entity.isPostClassAlbums()) {
                QQ360Log.e("tag", "发布班级相册=" + System.currentTimeMillis());
                //如果是老师的班级相册
                AlbumsApiManager.syncPostclass("" + albums.getClassid(), "" + albums.getUserid(), albums.getUsername(), albums.getContent(), "" + albums.getSchoolid(), info, "" + albums.getTagid(), albums.getCreatetime(), new ClassAlbumPublishListener(this, entity));

            } else {
                //如果是家长的宝宝时光

                AlbumsApiManager.syncPost(albums.getChildid(), albums.getUserid(), albums.getUsername(), albums.getFamilycode(), "" + albums.getSchoolid(), "" + albums.getClassid(), albums.getContent(), albums.getHeight(), albums.getWeight(), albums.getIsopen(), info, albums.getTagid(), albums.getTaglist(), albums.getCreatetime(), new ParentNotePublishListener(this, entity));

            }

        }
    }
}
