package cn.sharesdk.wechat.utils;

/**
 * Stand-in for the WeChat SDK's {@code WXMediaMessage} as ShareSDK repackages it: a message with
 * one media object.
 */
public class WXMediaMessage {
    public IMediaObject mediaObject;

    /** The content of a message, one kind per implementation. */
    public interface IMediaObject {
    }
}
