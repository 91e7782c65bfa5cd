/*
 * Runnable that adds the photo just taken with the camera, found by the activity's photoFileName
 * under the camera path, to PostClassAlbumsActivity's photo list as a chosen item, then refreshes
 * the image grid.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ImageTools;
import com.selberix.jxbyouer.common.utils.LocationUtils;
import com.selberix.jxbyouer.entity.PhotoInfo;

class CameraPhotoAddTask implements Runnable
{
  final PostClassAlbumsActivity activity;

  CameraPhotoAddTask(PostClassAlbumsActivity activity){
    this.activity = activity;
  }

  public void run()
  {
    PhotoInfo p = new PhotoInfo();
    p.setChoose(true);
    p.setPath_absolute(Constant.System_camera_path + this.activity.photoFileName);
    p.setImage_id(-1);
    p.setPath_file("file://" + Constant.System_camera_path + this.activity.photoFileName);

    // The current location is written into the file's EXIF data before the photo is listed.
    ImageTools.loc2Exif(Constant.System_camera_path + this.activity.photoFileName, LocationUtils.shareInstance().getCurrentLoc());
    this.activity.photoInfos.add(p);

    // This touches the adapter, so the task must run on the UI thread.
    this.activity.imageAdapter.notifyDataSetChanged();
  }
}
