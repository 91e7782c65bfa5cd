/*
 * Handler that displays an image through the shared ImageLoader when it receives a message whose
 * what equals 1; other messages are ignored.
 */
package com.selberix.jxbyouer.common.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

final class ImageLoadHandler  extends  Handler {
    @Override
    public void handleMessage(Message msg) {
        if( msg.what == 1 ) {
            // obj must be a HashMap holding the URL under "url" and the ImageView under "view".
            HashMap<String, Object> params = (HashMap<String, Object>) msg.obj;
            String url_ = (String) params.get("url");
            ImageView view_ = (ImageView) params.get("view");
            ImageLoader.getInstance().displayImage(url_, view_);
        }
    }
}
