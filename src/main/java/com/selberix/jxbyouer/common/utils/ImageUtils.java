package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.selberix.jxbyouer.common.Constant;

import java.io.File;

/**
 * Gets a picture from the camera or the gallery. The result comes back to the activity's
 * onActivityResult as 5001 (camera, saved at imageUriFromCamera) or 5002 (gallery, the picture's
 * URI in the data).
 */
public class ImageUtils {

    /**
     * Where the camera saves the last photo it was asked for.
     */
    public static Uri imageUriFromCamera;

    /**
     * Where a crop (request 5003) saves its picture; no crop is started here, so it stays null
     * until one sets it.
     */
    public static Uri cropImageUri;

    public static void openCameraImage(Activity activity) {
        FileExploer.createPath(Constant.Image_Path);
        imageUriFromCamera = Uri.fromFile(new File(Constant.Image_Path + DateUtils.getDate() + ".jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, 5001);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 5002);
    }
}
