/*
 * Starts a new thread running UrlBitmapLoadRunnable with the url and listener, and returns
 * immediately.
 */
package com.selberix.jxbyouer.common.utils;

import com.selberix.jxbyouer.listener.ReadCompleteListener;

public class LoadImageUtils {
    public static void getInputStreamSize(String url, ReadCompleteListener listener) {
        new Thread(new UrlBitmapLoadRunnable(url,listener)).start();
    }
}
