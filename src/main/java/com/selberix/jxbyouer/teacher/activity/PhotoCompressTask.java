/*
 * Background job that compresses each photo in the given list into the app image folder. It points
 * each photo at the compressed file, appends it to PostArticleActivity's photoInfos, and finally
 * hands off to PhotoCompressDoneTask on the UI thread.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.CompressImgerUtils;
import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.List;

class PhotoCompressTask implements Runnable
{
    final PostArticleActivity activity;
    final List photoList;

    PhotoCompressTask(PostArticleActivity activity, List list){
        this.activity = activity;
        this.photoList = list;
    }

    public void run()
    {
        for (PhotoInfo pi : (List<PhotoInfo>)photoList) {
            String absPath = pi.getPath_absolute();
            // Keeps the part after the last slash, so /sdcard/a/b.jpg gives b.jpg and the copy
            // keeps the source's file name.
            String filename = absPath.substring(absPath.lastIndexOf("/")+1, absPath.length());
            CompressImgerUtils.compressImageBySizeAndSaveToFile(absPath, Constant.Image_Path + filename);
            pi.setPath_file("file://" + Constant.Image_Path + filename);
            this.activity.photoInfos.add(pi);

            try
            {
                Thread.sleep(100L);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        this.activity.runOnUiThread(new PhotoCompressDoneTask(this));
    }
}
