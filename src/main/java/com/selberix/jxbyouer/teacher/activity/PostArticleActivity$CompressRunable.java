package com.selberix.jxbyouer.teacher.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.CompressImgerUtils;
import com.selberix.jxbyouer.common.utils.FileUtils;

/**
 * 图片压缩
 */
public class PostArticleActivity$CompressRunable implements Runnable{

    final PostArticleActivity activity;
    public String oldImgPath;
    public String saveImageName;

    public boolean isCamear = false;

    public int image_id;

    public PostArticleActivity$CompressRunable(PostArticleActivity activity, String oldImgPath, String saveImageName, boolean isCamear, int id){
        this.activity = activity;
        this.oldImgPath = oldImgPath;
        this.saveImageName = saveImageName;
        this.isCamear = isCamear;
        this.image_id = id;
    }

    /**
     * Runs off the UI thread and reports back through activity.handler. msg.obj is the saved path
     * and msg.arg1 is image_id, which is -1 for camera photos.
     */
    @Override
    public void run() {
        CompressImgerUtils.compressImageBySizeAndSaveToFile(oldImgPath, Constant.Image_Path + saveImageName);
        // Only camera originals are deleted. Images picked from storage are left in place.
        if (isCamear) {
            FileUtils.deleteCacheFile(oldImgPath, "");//删除相机拍照的图片
        }
        Message msg = activity.handler.obtainMessage();
        msg.obj = Constant.Image_Path + saveImageName;
        msg.arg1 = image_id;
        activity.handler.sendMessage(msg);
    }
}
