/*
 * Acts on the choice made in the photo-source dialog. Item 0 starts the camera through the
 * activity, and any other item opens CustomPhotoActivity to pick stored images and waits for its
 * result.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.umeng.analytics.MobclickAgent;

class ArticleImageSourceDialogListener implements android.content.DialogInterface.OnClickListener {

    ArticleImageSourceDialogListener(ArticleImageItemClickListener articleImageItemClickListener) {
        parent = articleImageItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the first dialog item; any other index opens the picker.
        if (which == 0) {
            MobclickAgent.onEvent(parent.activity, "t_albums_from_camera");
            parent.activity.openCamera();
        } else {
            MobclickAgent.onEvent(parent.activity, "t_albums_from_library");
            Intent imagesIntent = new Intent(parent.activity, CustomPhotoActivity.class);
            PhotoSerializable photoSerializable = new PhotoSerializable();
            // The current photoList is passed in a Serializable wrapper inside a Bundle extra
            // named photoSerializable.
            photoSerializable.setList(parent.activity.photoList);
            Bundle bundleList = new Bundle();
            bundleList.putSerializable("photoSerializable", photoSerializable);
            imagesIntent.putExtras(bundleList);
            imagesIntent.putExtra("max", 5);
            // The picker's result returns to the activity with request code 1001.
            parent.activity.startActivityForResult(imagesIntent, 1001);
            parent.activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
        }
    }

    final ArticleImageItemClickListener parent;
}
