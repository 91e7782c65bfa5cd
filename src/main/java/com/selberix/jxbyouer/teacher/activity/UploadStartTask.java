/*
 * Finishes the publish step once the album is ready to upload. It hides the loading prompt, makes
 * the publish button clickable again, queues the upload entity with UploadImageManager, starts
 * UploadImageService and closes the activity. It touches views, so it must run on the UI thread.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.data.service.UploadImageService;
import com.selberix.jxbyouer.entity.ForUploadEntity;

class UploadStartTask implements Runnable
{
  final PostClassAlbumsActivity activity;
  final ForUploadEntity uploadEntity;

  UploadStartTask(PostClassAlbumsActivity activity, ForUploadEntity uploadEntity){
    this.activity = activity;
    this.uploadEntity = uploadEntity;
  }

  public void run()
  {
    AlertPromptManager.getInstance().hide();
    this.activity.rightText.setClickable(true);
    UploadImageManager.shartInstance().addToUpload(this.uploadEntity);
    Intent intent = new Intent(GlobalContext.getInstance(), UploadImageService.class);
    // The entity is queued before the service starts, and the service gets only its task id, as a
    // string under taskid.
    intent.putExtra("taskid", "" + this.uploadEntity.getTaskId());
    GlobalContext.getInstance().startService(intent);

    this.activity.finish();
  }
}
