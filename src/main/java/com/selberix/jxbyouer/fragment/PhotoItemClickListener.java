/*
 * Toggles a photo's selection on tap. A chosen photo is cleared. An unchosen one is chosen only
 * while the count is below the activity's maximum and a bounds-only decode of its file succeeds.
 * The grid cell is then redrawn and the whole list passed to the host callback.
 */
package com.selberix.jxbyouer.fragment;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.activity.CustomPhotoActivity;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.umeng.analytics.MobclickAgent;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoFragment photoFragment;

    PhotoItemClickListener(PhotoFragment photofragment) {
        photoFragment = photofragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoInfo pi = photoFragment.photos.get(position);
        if (pi.isChoose()) {
            pi.setChoose(false);
            // 选择数量减1
            photoFragment.selectCount--;
        } else if (photoFragment.selectCount < ((CustomPhotoActivity) photoFragment.getActivity()).getMaxSelectImageCount()) {
            try {
                if (photoFragment.decodeOptions == null) {
                    photoFragment.decodeOptions = new BitmapFactory.Options();
                }
                // Reads only the image size without allocating a bitmap; BitmapFactory sets
                // outWidth and outHeight to -1 when the file can't be decoded.
                photoFragment.decodeOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pi.getPath_absolute(), photoFragment.decodeOptions);
                if (photoFragment.decodeOptions.mCancel || photoFragment.decodeOptions.outWidth == -1 || photoFragment.decodeOptions.outHeight == -1) {
                    AlertPromptManager.getInstance().showAutoDismiss("该图片已损坏，请重新选择");
                    // Returning here skips the cell refresh and the host callback, since nothing
                    // changed.
                    return;
                }
                pi.setChoose(true);
                photoFragment.selectCount++;
            } catch (Exception e) {
                MobclickAgent.reportError(GlobalContext.getInstance(), e);
            }
        } else {
            // For example, with a maximum of 9 and 9 already chosen, the tap only shows this limit
            // message.
            AlertPromptManager.getInstance().showAutoDismiss("您最多只能选择" + ((CustomPhotoActivity) photoFragment.getActivity()).getMaxSelectImageCount()
                    + "张图片！");
        }
        photoFragment.adapter.refreshView(position);
        photoFragment.selectClickListener.onPhotoSelectClickListener(photoFragment.photos);
    }
}
