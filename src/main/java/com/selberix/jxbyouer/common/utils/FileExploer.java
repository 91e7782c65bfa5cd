package com.selberix.jxbyouer.common.utils;

import java.io.File;

/**
 * Folder and file checks on the device storage.
 */
public class FileExploer {

    /**
     * Creates the folder and any missing parent folders.
     */
    public static void createPath(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static boolean isFileExist(String dir, String fileName) {
        return new File(dir, fileName).exists();
    }
}
