/*
 * Handles the photo source dialog in PostClassAlbumsActivity. Item 0 logs the t_albums_from_camera
 * analytics event and takes a photo. Any other item logs t_albums_from_library and opens
 * CustomPhotoActivity with the current photo list.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.selberix.jxbyouer.common.activity.CustomPhotoActivity;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.teacher.R;
import com.umeng.analytics.MobclickAgent;

class PostClassAlbumsSourceDialogListener implements DialogInterface.OnClickListener
{
  final PostClassAlbumsActivity activity;

  PostClassAlbumsSourceDialogListener(PostClassAlbumsActivity activity){
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    if (which == 0)
    {
      MobclickAgent.onEvent(this.activity, "t_albums_from_camera");
      this.activity.takePhoto();
    }
    else {
      MobclickAgent.onEvent(this.activity, "t_albums_from_library");
      Intent intent = new Intent(this.activity, CustomPhotoActivity.class);
      PhotoSerializable ps = new PhotoSerializable();
      ps.setList(this.activity.photoInfos);
      Bundle bundle = new Bundle();
      bundle.putSerializable("photoSerializable", ps);
      intent.putExtras(bundle);
      // Limits the picker to 9 photos, passed as the extra named max.
      intent.putExtra("max", 9);
      // Request code 1001 sends the picked photos back to the activity's onActivityResult.
      this.activity.startActivityForResult(intent, 1001);
      this.activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }
  }
}
