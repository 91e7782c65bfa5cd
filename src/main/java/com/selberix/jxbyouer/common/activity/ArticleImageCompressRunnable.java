package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.CompressImgerUtils;
import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.List;

class ArticleImageCompressRunnable implements Runnable {

    ArticleImageCompressRunnable(ArticleDetailActivity activity, List list) {
        this.activity = activity;
        photos = list;
    }

    @Override
    public void run() {
        // Compress each picked photo into the app's image folder before adding it
        for (PhotoInfo photoinfo : (List<PhotoInfo>) photos) {
            String picPath = photoinfo.getPath_absolute();
            // The output name is the whole source path with slashes replaced, e.g. /a/b/c.jpg gives _a_b_c.jpg;
            // photos with the same name in different folders stay apart.
            String out_file_name = picPath.replace('/', '_');
            String out_path = (new StringBuilder()).append(Constant.Image_Path).append(out_file_name).toString();
            CompressImgerUtils.compressImageBySizeAndSaveToFile(picPath, out_path);
            photoinfo.setPath_file((new StringBuilder()).append("file://").append(out_path).toString());
            activity.photoList.add(photoinfo);
            try {
                // Short pause between photos.
                Thread.sleep(50L);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // The adapter refresh must run on the UI thread.
        activity.runOnUiThread(new ArticleNotifyRunnable(this));
    }

    final ArticleDetailActivity activity;

    final List photos;
}
