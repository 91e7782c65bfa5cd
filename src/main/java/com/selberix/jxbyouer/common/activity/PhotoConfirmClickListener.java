/*
 * Confirm button for CustomPhotoActivity. With at least one photo chosen, it wraps the list in a
 * PhotoSerializable under the key "photoSerializable" and returns it with RESULT_OK before
 * finishing. With none chosen, a toast asks for at least one and the picker stays open.
 */
package com.selberix.jxbyouer.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.selberix.jxbyouer.entity.PhotoSerializable;

class PhotoConfirmClickListener implements android.view.View.OnClickListener {

    final CustomPhotoActivity activity;

    PhotoConfirmClickListener(CustomPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        if (activity.list.size() > 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            PhotoSerializable serializable = new PhotoSerializable();
            serializable.setList(activity.list);
            bundle.putSerializable("photoSerializable", serializable);
            intent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Toast.makeText(activity, "至少选择一张图片", Toast.LENGTH_SHORT).show();
        }
    }
}
