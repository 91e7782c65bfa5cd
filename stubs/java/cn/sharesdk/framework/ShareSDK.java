package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's {@code cn.sharesdk.framework.ShareSDK} (sharing to social platforms),
 * which no registry serves. It hands out one platform object per name, for WeChat friends, WeChat
 * Moments and Sina Weibo, so what was last shared to each can be read back from it.
 */
public class ShareSDK {

    private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

    /**
     * Nothing to set up: the platforms are made when first asked for.
     */
    public static void initSDK(Context context) {
    }

    /**
     * Returns the platform of that name, or null for a name that is not one of the three.
     */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }
}
