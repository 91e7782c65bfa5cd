/*
 * An immutable value for one conversation row. The session id, partner name, latest content and
 * its time are set once in the constructor and read through getters.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

/**
 * One conversation of the list: the partner's id and name, and its latest message.
 */
public class ECConversation {
    private final String sessionId;
    private final String username;
    private final String content;
    /**
     * A plain long; no formatting or unit is applied here.
     */
    private final long dateTime;

    public ECConversation(String sessionId, String username, String content, long dateTime) {
        this.sessionId = sessionId;
        this.username = username;
        this.content = content;
        this.dateTime = dateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public long getDateTime() {
        return dateTime;
    }
}
