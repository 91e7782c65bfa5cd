/*
 * ShareSDK callback for WeChat Moments shares: an error is packed into a Message, with the action
 * code in arg2 and the exception in obj, and posted to ShareSDKUtils.resultHandler for a prompt,
 * while success is only logged and cancel is ignored.
 */
package com.selberix.jxbyouer.common.utils;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * 朋友圈分享
 *
 */
final class WechatMomentsShareListener implements PlatformActionListener {

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Message msg = new Message();
        msg.arg1 = 0;
        msg.arg2 = action;
        msg.obj = throwable;
        ShareSDKUtils.resultHandler.sendMessage(msg);
        
        QQ360Log.e("分享失败", throwable.toString());
    }

    @Override
    public void onComplete(Platform platform, int action,HashMap<String, Object> res) {
        QQ360Log.e("分享成功", res.toString());
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

}
