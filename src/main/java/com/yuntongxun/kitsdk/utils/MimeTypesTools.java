package com.yuntongxun.kitsdk.utils;

import android.content.Context;
import android.webkit.MimeTypeMap;

/**
 * Finds a file's MIME type from its extension.
 */
public class MimeTypesTools {

    /**
     * Unknown or missing extensions give the wildcard type, so a viewer for any type may open the
     * file.
     */
    public static String getMimeType(Context context, String fileName) {
        int dot = fileName.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
        }
        return type != null ? type : "*/*";
    }
}
