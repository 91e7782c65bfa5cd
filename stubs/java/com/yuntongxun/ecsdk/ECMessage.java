package com.yuntongxun.ecsdk;

/**
 * Stand-in for the IM cloud SDK's message (com.yuntongxun.ecsdk.ECMessage): a text for one
 * receiver, with the id the chat manager gives it when it is sent.
 */
public class ECMessage {
    final String to;
    final String body;
    String msgId;

    public ECMessage(String to, String body) {
        this.to = to;
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }
}
