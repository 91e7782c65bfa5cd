/*
 * Handles the photo source dialog in PostArticleActivity. Item 0 takes a photo with the camera;
 * any other item opens CustomPhotoActivity to pick from the library.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.selberix.jxbyouer.common.activity.CustomPhotoActivity;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.teacher.R;

class PostArticlePhotoDialogListener implements DialogInterface.OnClickListener
{
  final PostArticleActivity activity;

  PostArticlePhotoDialogListener(PostArticleActivity activity){
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    if (which == 0)
    {
      activity.takePhoto();
    }
    else {
      Intent intent = new Intent(activity,CustomPhotoActivity.class);
      PhotoSerializable ps = new PhotoSerializable();
      // The current photo list is sent along, wrapped in a PhotoSerializable under the key
      // photoSerializable.
      ps.setList(activity.photoInfos);
      Bundle bundle = new Bundle();
      bundle.putSerializable("photoSerializable", ps);
      intent.putExtras(bundle);
      // The picked photos come back to the activity's onActivityResult with request code 1001.
      activity.startActivityForResult(intent,1001);
      activity.overridePendingTransition(R.anim.push_up_in,R.anim.push_down_out);
    }
  }
}
