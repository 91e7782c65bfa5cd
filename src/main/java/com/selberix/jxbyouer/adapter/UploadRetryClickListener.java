/*
 * Retries one upload task when its button is tapped. The button is disabled first. If a network is
 * available, UploadImageService is started with the task id, and the button stays disabled;
 * otherwise a self-dismissing offline prompt shows and the button is enabled again.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.utils.NetworkUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.UploadImageService;
import com.selberix.jxbyouer.entity.ForUploadEntity;

/**
 * 重试点击
 */
class UploadRetryClickListener implements View.OnClickListener {
    final AlbumsUpLoadManagerListAdatper adapter;
    final ForUploadEntity uploadEntity;

    UploadRetryClickListener(AlbumsUpLoadManagerListAdatper adapter, ForUploadEntity uploadEntity) {
        this.adapter = adapter;
        this.uploadEntity = uploadEntity;
    }

    @Override
    public void onClick(View v) {
//        重试时候灰化 防止多次点击
        v.setEnabled(false);
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {
            Intent uploadIntent = new Intent(adapter.context, UploadImageService.class);
            // Concatenating with an empty string sends the id as a String extra, so task 42 is
            // sent as "42".
            uploadIntent.putExtra("taskid", "" + uploadEntity.getTaskId());
            adapter.context.startService(uploadIntent);
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("设备与网络断开连接了！");
            v.setEnabled(true);
        }
    }
}
