/*
 * Handler that turns a failed share, reported by the share listeners, into a short auto-dismissing
 * prompt chosen from the simple class name of the exception.
 */
package com.selberix.jxbyouer.common.utils;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.view.AlertPromptManager;

/**
 * 
 * @类功能说明：分享结果提示handler
 */
final class ShareResultHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {

        // The action name is only a fallback: every branch for what 0 or 1 replaces it, so it is
        // shown only for other what values.
        String toastMsg = ShareSDKUtils.actionToString(msg.arg2);

        if (msg.what == 0) {
            // 失败 返回异常
            if ("WechatClientNotExistException".equals(msg.obj.getClass().getSimpleName())) {
                toastMsg = "您未安装微信，需要安装微信才能分享";
            } else if ("WechatTimelineNotSupportedException".equals(msg.obj.getClass().getSimpleName())) {
                toastMsg = "目前您的微信版本过低,需要升级微信后才能分享";
            } else {
                toastMsg = "分享失败";
            }
        } else if (msg.what == 1) {
            if ("WechatClientNotExistException".equals(msg.obj.getClass().getSimpleName())) {
                toastMsg = "您未安装新浪微博，需要安装后才能分享";
            } else {
                toastMsg = "分享失败";
            }
        }

        AlertPromptManager.getInstance().showAutoDismiss(toastMsg);

    }

}
