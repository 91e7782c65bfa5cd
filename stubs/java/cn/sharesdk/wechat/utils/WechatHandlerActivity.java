package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * Stand-in for ShareSDK's {@code cn.sharesdk.wechat.utils.WechatHandlerActivity}, the base of the
 * activity WeChat opens when it calls back into the app. Here it is a plain Activity: no WeChat
 * client talks to it, and the two hooks below do nothing unless a subclass overrides them.
 */
public class WechatHandlerActivity extends Activity {

    /** A request from WeChat to fetch content from the app. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** A request from WeChat to show a message the app shared. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
