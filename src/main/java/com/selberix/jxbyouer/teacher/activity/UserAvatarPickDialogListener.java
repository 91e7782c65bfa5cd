/*
 * Acts on the choice in the avatar source dialog after dismissing it: option 0 opens the camera,
 * option 1 opens local image picking through ImageUtils, and other options do nothing.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.common.utils.ImageUtils;

import java.io.File;

class UserAvatarPickDialogListener implements DialogInterface.OnClickListener {

    final UserDataActivity activity;

    UserAvatarPickDialogListener(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 0:
                //启动系统相机
                activity.imagePath = Constant.Image_Path + DateUtils.getDate() + ".jpg";
                FileExploer.createPath(Constant.Image_Path);
                File out = new File(activity.imagePath);
                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                //指定存储路径，这样就可以保存原图了
                intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
                // 5001 is the request code that the camera result comes back with.
                activity.startActivityForResult(intent, 5001);
                break;
            case 1:
                //选择本地图片
                ImageUtils.openLocalImage(activity);
                break;
        }
    }
}
