/*
 * Clips the bitmap from the activity's clip layout on a background thread and saves it to a path
 * made of the user id plus .jpg. It then hands that path back to the UI thread.
 */
package com.selberix.jxbyouer.common.activity;

import android.graphics.Bitmap;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ImageTools;

class CropAvatarUploadTask implements Runnable{
	final CropAvatarUploadListener listener;

	CropAvatarUploadTask(CropAvatarUploadListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// 获取截取到的图片
		Bitmap bitmap = listener.activity.isAvatar? listener.activity.clipLayout.clip():listener.activity.clipLayout.clipWithHeight();
		String picPath = Constant.Image_Path + listener.activity.userId + ".jpg";
		ImageTools.savePhotoToSDCard(bitmap, picPath);
		listener.activity.runOnUiThread(new PathDispatchTask(this, picPath));
	}
}
