package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's {@code cn.sharesdk.wechat.moments.WechatMoments}: sharing to WeChat Moments.
 */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";
}
