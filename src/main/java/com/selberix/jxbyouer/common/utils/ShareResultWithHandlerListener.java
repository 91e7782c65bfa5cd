/*
 * Share result callback that reports failures to the app by posting a Message to
 * ShareSDKUtils.resultHandler. Success is only logged, and cancellation does nothing.
 */
package com.selberix.jxbyouer.common.utils;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

final class ShareResultWithHandlerListener implements PlatformActionListener {
    @Override
    public void onComplete(Platform pl, int act, HashMap<String, Object> res) {
        QQ360Log.e("分享成功", res.toString());
    }

    @Override
    public void onError(Platform pl, int act, Throwable e) {
        Message msg = new Message();
        // arg1 is always 0 here, arg2 carries the action code passed to onError, and obj holds the
        // throwable for the handler to read.
        msg.arg1 = 0;
        msg.arg2 = act;
        msg.obj = e;
        ShareSDKUtils.resultHandler.sendMessage(msg);
        QQ360Log.e("分享失败", e.toString());
    }

    @Override
    public void onCancel(Platform pl, int act) {

    }
}
