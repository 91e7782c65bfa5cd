package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's {@code cn.sharesdk.sina.weibo.SinaWeibo}: sharing to Sina Weibo.
 */
public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";
}
