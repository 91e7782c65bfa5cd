/*
 * Process-wide singleton that collects upload entities and hands them to a background drainer
 * thread. Entries are appended with addUploadInfo; startCompress then launches one
 * UploadQueueDrainer thread and sets compressing to true, so further calls start nothing while it
 * stays true.
 */
package com.selberix.jxbyouer.data.service;

import android.os.Handler;

import com.selberix.jxbyouer.entity.ForUploadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩管理器
 */
public class ImageCompressManager {

    /**
     * 是否在压缩
     */
    boolean compressing = false;

    /**
     * 要压缩的对列
     */
    List<ForUploadEntity> uploadQueue = null;

    private Handler handler = new UploadMessageHandler(this);

    private ImageCompressManager() {

        uploadQueue = new ArrayList<>();

    }

    private static volatile ImageCompressManager instance = null;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance.
     */
    public static ImageCompressManager shareInstance() {


        if (instance == null) {

            synchronized (ImageCompressManager.class) {

                if (instance == null) {
                    instance = new ImageCompressManager();
                }
            }
        }

        return instance;

    }


    public void addUploadInfo(ForUploadEntity forUploadEntity) {

        uploadQueue.add(forUploadEntity);

    }


    public void startCompress() {


        if (!compressing) {

            compressing = true;

            new Thread(new UploadQueueDrainer(this)).start();


        }
    }


}
