/*
 * On click, shows a loading prompt, worded for an avatar or a general image according to the
 * activity's isAvatar flag, then starts the crop-and-save task on a new thread.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

import com.selberix.jxbyouer.common.view.AlertPromptManager;

class CropAvatarUploadListener implements View.OnClickListener{
	final CropAvatarActivity activity;

	CropAvatarUploadListener(CropAvatarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertPromptManager.getInstance().showLoadingWithMessage(activity, activity.isAvatar? "头像上传中...":"图片上传中...");
		new Thread(new CropAvatarUploadTask(this)).start();
	}
}
