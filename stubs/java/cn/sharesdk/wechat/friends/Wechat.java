package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's {@code cn.sharesdk.wechat.friends.Wechat}: sharing to WeChat friends.
 */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
