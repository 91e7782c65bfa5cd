/*
 * ShareSDK callback for WeChat friend shares that posts errors to ShareSDKUtils.resultHandler and
 * logs success; cancel does nothing.
 */
package com.selberix.jxbyouer.common.utils;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

final class WechatShareListener implements PlatformActionListener {
    
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // 失败的回调， platform: 平台对象， action:表示当前的动作， throwable:异常信息
        Message msg = new Message();
        msg.arg1 = 0;
        // ShareResultHandler reads arg2 through actionToString and picks its prompt from the class
        // name of obj.
        msg.arg2 = action;
        msg.obj = throwable;
        ShareSDKUtils.resultHandler.sendMessage(msg);
        
        QQ360Log.e("分享失败", throwable.toString());
    }
    
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // 成功的回调
        QQ360Log.e("分享成功", res.toString());
    }
    
    @Override
    public void onCancel(Platform platform, int action) {

    }
}
