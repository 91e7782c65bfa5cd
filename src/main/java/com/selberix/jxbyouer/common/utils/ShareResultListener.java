/*
 * Share result callback that only logs. Success logs the result map, failure logs the throwable,
 * and cancellation is ignored, so no caller is notified.
 */
package com.selberix.jxbyouer.common.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

final class ShareResultListener implements PlatformActionListener {
    @Override
    public void onComplete(Platform pl, int act, HashMap<String, Object> res) {
        QQ360Log.e("分享成功", res.toString());
    }

    @Override
    public void onError(Platform pl, int act, Throwable e) {
        QQ360Log.e("分享失败", e.toString());
    }

    @Override
    public void onCancel(Platform pl, int act) {

    }
}
