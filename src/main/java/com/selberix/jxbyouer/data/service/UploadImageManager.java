/*
 * Singleton that keeps the pending upload tasks of the logged-in user and mirrors them to a
 * serialized file. Every list accessor first calls reloadIfUserChanged, which swaps the in-memory
 * list for the current user's stored list whenever the login changes; addToUpload and
 * removeFromUplpoadList then rewrite the whole list to that user's file. restartUploadTask
 * re-queues each pending task on UploadImageService by task id, and that service looks the task up
 * here again. The upload status is separate, in memory only, and not tied to a user.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Intent;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.ForUploadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储上传任务
 */
public class UploadImageManager {

    private static volatile UploadImageManager instance = null;
    private ForUploadEntity.UploadStatus uploadStatus;

    private final String uploadKeyPrefix = "upload_";

    /**
     * One list object lives for the whole process: a user switch clears and refills it in place,
     * so a reference obtained from getUploadList changes contents when the user changes.
     */
    private List<ForUploadEntity> uploadList = null;

    /**
     * Null until the first reload, so the first comparison in reloadIfUserChanged always loads
     * from file.
     */
    private String loadedKey = null;

    private UploadImageManager() {

        uploadList = new ArrayList<>();


        // Pending uploads are stored per user, for example "upload_42" for user id 42. The list is
        // read when the singleton is built and read again whenever the logged-in user changes.
        reloadIfUserChanged();

    }


    public static UploadImageManager shartInstance() {

        if (instance == null) {

            synchronized (UploadImageManager.class) {

                if (instance == null) {
                    instance = new UploadImageManager();
                }

            }
        }

        return instance;
    }


    /**
     * 加入上传列表并序列化到本地
     *
     * @param task
     */
    public void addToUpload(ForUploadEntity task) {


        reloadIfUserChanged();
        uploadList.add(task);

        saveUploadListToFile();


    }

    public ForUploadEntity getUpload(String taskId) {

        reloadIfUserChanged();
        ForUploadEntity result = null;

        for (ForUploadEntity upload :
                uploadList) {

            // There is no break: if two tasks share an id, the last one in the list is returned;
            // no match returns null.
            if (taskId.equals("" + upload.getTaskId())) {


                result = upload;

            }

        }

        return result;
    }


    public List<ForUploadEntity> getUploadList() {

        reloadIfUserChanged();
        return uploadList;

    }

    public ForUploadEntity.UploadStatus getUploadStatus() {
        return uploadStatus;
    }

    /**
     * 上传完成后删除
     *
     * @param uploadEntity
     */
    public void removeFromUplpoadList(ForUploadEntity uploadEntity) {

        reloadIfUserChanged();
        // List.remove(Object) drops only the first element equal to uploadEntity; if none is found
        // nothing is removed, but the file is still rewritten.
        uploadList.remove(uploadEntity);
        //更新文件
        saveUploadListToFile();

    }


    public void restartUploadTask() {

        reloadIfUserChanged();

        for (ForUploadEntity forUploadEntity :
                uploadList) {

            Intent intent = new Intent(GlobalContext.getInstance(), UploadImageService.class);
            intent.putExtra("taskid", "" + forUploadEntity.getTaskId());

            GlobalContext.getInstance().startService(intent);
        }

    }

    public void saveUploadListToFile() {


        QQ360Log.e("保存上传队列到文件", "开始保存上传队列到文件");

        reloadIfUserChanged();

        ObjectPresistenerUtils.saveSerilizedObjToFile(GlobalContext.getInstance(), loadedKey, uploadList);

        QQ360Log.e("保存上传队列到文件", "结束保存上传队列到文件");
    }

    /**
     * When the key built from the current user id differs from loadedKey, the list is cleared and
     * refilled from that key's file, or left empty if nothing was stored; that key then stays in
     * force until the user changes again.
     */
    private synchronized void reloadIfUserChanged() {
        String key = uploadKeyPrefix + AccountDataService.getInstance().getLoginUserid();
        if (!key.equals(loadedKey)) {
            uploadList.clear();
            Object o = ObjectPresistenerUtils.readSerilizedObjFromFile(GlobalContext.getInstance(), key);
            if (o != null) {
                uploadList.addAll((List<ForUploadEntity>) o);
            }
            loadedKey = key;
        }
    }

    public void setUploadStatus(ForUploadEntity.UploadStatus status) {

        QQ360Log.e("谁调用了这个方法", "谁调用了这个方法" + status + "*****************************");
        uploadStatus = status;
    }
}
