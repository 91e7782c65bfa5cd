package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for JPush's {@code cn.jpush.android.api.TagAliasCallback}: the result of setting an
 * alias or tags, code 0 meaning success.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
