/*
 * Runnable that downloads the content at the URL, decodes it as a bitmap and hands the result to
 * the ReadCompleteListener on the thread that runs it.
 */
package com.selberix.jxbyouer.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.listener.ReadCompleteListener;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.net.URL;

/**
 * 图片下载线程
 *
 */

final class UrlBitmapLoadRunnable implements Runnable {
    final String url;
    final ReadCompleteListener listener;

    UrlBitmapLoadRunnable(String url, ReadCompleteListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap;
            // The try-with-resources block closes the stream before the listener is called.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            listener.readCompleteListener(bitmap);
        }

        catch (Exception e) {
            // Any failure, such as a malformed URL or a network error, is reported and the
            // listener receives null.
            MobclickAgent.reportError(GlobalContext.getInstance(),e);
            listener.readCompleteListener(null);
            e.printStackTrace();
        }
    }
}
