/*
 * Handler that turns a message into a chosen PhotoInfo, with the image path in obj and its image
 * id in arg1. It appends the photo to PostArticleActivity's photo list and refreshes the grid.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.entity.PhotoInfo;

class PostArticleImageHandler extends Handler
{

  final PostArticleActivity activity;
  
  PostArticleImageHandler(PostArticleActivity activity){
    this.activity = activity;
  }

  public void handleMessage(Message msg)
  {
    // A null message is ignored; obj must be a String or the cast throws.
    if (msg != null)
    {
      String path = (String)msg.obj;
      int imageId = msg.arg1;
      PhotoInfo photoInfo = new PhotoInfo();
      photoInfo.setChoose(true);
      photoInfo.setPath_absolute(path);
      photoInfo.setImage_id(imageId);
      photoInfo.setPath_file("file://" + path);
      this.activity.photoInfos.add(photoInfo);
      this.activity.imageAdapter.notifyDataSetChanged();
    }
  }
}
