package com.yuntongxun.kitsdk.utils;

import android.os.Environment;

import java.io.File;

/**
 * The IM kit's folders on external storage.
 */
public class FileAccessor {

    /**
     * Where chat images are saved to local storage.
     */
    public static final String IMAGE_SAVE_DIR = Environment.getExternalStorageDirectory() + "/ECSDK_Demo/save";

    /**
     * Where the camera puts the pictures taken for a chat.
     */
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/ECSDK_Demo/image";

    /**
     * Where voice messages are recorded.
     */
    public static final String VOICE_DIR = Environment.getExternalStorageDirectory() + "/ECSDK_Demo/voice";

    /**
     * Creates the kit's folders when external storage is mounted.
     */
    public static void initFileAccess() {
        if (isExistExternalStore()) {
            new File(IMAGE_SAVE_DIR).mkdirs();
            new File(IMAGE_DIR).mkdirs();
            new File(VOICE_DIR).mkdirs();
        }
    }

    public static boolean isExistExternalStore() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
