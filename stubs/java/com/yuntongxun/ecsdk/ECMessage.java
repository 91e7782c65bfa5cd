package com.yuntongxun.ecsdk;

/**
 * Stand-in for the IM cloud SDK's message (com.yuntongxun.ecsdk.ECMessage): a text, picture, file
 * or voice recording for one receiver, with the id the chat manager gives it when it is sent.
 */
public class ECMessage {

    public enum Type {
        TXT, IMAGE, FILE, VOICE
    }

    final String to;
    final Type type;
    final String body;
    final String localUrl;
    final int duration;
    String msgId;

    /**
     * A picture, file or voice message carries its file's local path, and a voice message its
     * length in seconds; a text has neither.
     */
    public ECMessage(String to, Type type, String body, String localUrl, int duration) {
        this.to = to;
        this.type = type;
        this.body = body;
        this.localUrl = localUrl;
        this.duration = duration;
    }

    public String getMsgId() {
        return msgId;
    }
}
