package cn.sharesdk.wechat.utils;

/**
 * Stand-in for the WeChat SDK's {@code WXAppExtendObject} as ShareSDK repackages it: app-defined
 * content, carried as a string.
 */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
