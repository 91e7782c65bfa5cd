package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's {@code cn.sharesdk.framework.PlatformActionListener}: the outcome of an
 * action on a platform.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
