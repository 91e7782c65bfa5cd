package com.yuntongxun.ecsdk;

import java.util.UUID;

/**
 * Stand-in for the IM cloud SDK's chat manager (com.yuntongxun.ecsdk.ECChatManager). A sent
 * message gets an id and is reported sent; nobody receives it and nobody answers.
 */
public class ECChatManager {

    public interface OnSendMessageListener {
        void onSendMessageComplete(ECError error, ECMessage message);
    }

    public void sendMessage(ECMessage message, OnSendMessageListener listener) {
        message.msgId = UUID.randomUUID().toString();
        listener.onSendMessageComplete(new ECError(200), message);
    }
}
