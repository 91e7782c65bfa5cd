/*
 * Answers ChildAlbumsFragment's picture-source dialog: it closes the dialog, then starts the
 * camera or the gallery from the fragment, first storing the camera's target file path on the
 * fragment.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.FileExploer;

import java.io.File;

/**
 * Theme picture source dialog: item 0 opens the camera, item 1 the gallery. Both are started from
 * the fragment, so its onActivityResult gets 5001 or 5002.
 */
class ImagePickClickListener implements DialogInterface.OnClickListener {

    final ChildAlbumsFragment fragment;

    ImagePickClickListener(ChildAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes for any choice; a which other than 0 or 1 does nothing more.
        dialog.dismiss();
        switch (which) {
            case 0:
                //拍照，原图存到imagePath
                fragment.imagePath = Constant.Image_Path + DateUtils.getDate() + ".jpg";
                // The folder must exist before the camera can write the file into it.
                FileExploer.createPath(Constant.Image_Path);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fragment.imagePath)));
                fragment.startActivityForResult(camera, 5001);
                break;
            case 1:
                //从手机中选择
                Intent gallery = new Intent(Intent.ACTION_PICK);
                gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                fragment.startActivityForResult(gallery, 5002);
                break;
        }
    }
}
