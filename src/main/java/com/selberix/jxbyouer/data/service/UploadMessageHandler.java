/*
 * Handles messages whose what is 1 by taking the ForUploadEntity from obj, adding it to
 * UploadImageManager and then starting UploadImageService for that entity's task.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.ForUploadEntity;

class UploadMessageHandler extends Handler {
    final ImageCompressManager owner;

    UploadMessageHandler(ImageCompressManager manager) {
        this.owner = manager;
    }

    @Override
    public void handleMessage(Message message) {
        // Any other what value is ignored.
        if (message.what == 1) {
            ForUploadEntity forUploadEntity = (ForUploadEntity) message.obj;
            UploadImageManager.shartInstance().addToUpload(forUploadEntity);
            Intent intent = new Intent(GlobalContext.getInstance(), UploadImageService.class);
            // The task id is turned into a string through a StringBuilder and sent as the taskid
            // extra.
            intent.putExtra("taskid", (new StringBuilder()).append(forUploadEntity.getTaskId()).toString());
            GlobalContext.getInstance().startService(intent);
        }
    }
}
