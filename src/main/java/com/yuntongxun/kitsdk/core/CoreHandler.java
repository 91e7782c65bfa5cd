/*
 * Wraps an Android Handler around one message id so that a callback can run once or again and
 * again after a delay. A caller starts it with sendEmptyMessageDelayed(long), which stores the
 * delay, drops any pending message with this id and posts a new one. handleMessage then calls
 * dispatchMessage, and when that returns true on a repeating handler it posts the id again with
 * the same stored delay.
 */
package com.yuntongxun.kitsdk.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CoreHandler extends Handler {

    private static int idCounter = 0;
    private final int messageId;
    private final HandlerCallbck callback;
    /**
     * Delay reused for each repeat; it stays zero until sendEmptyMessageDelayed(long) is first
     * called.
     */
    private long delayMillis = 0;
    private final boolean repeating;


    // Message ids wrap around after 8192 handlers
    private static int nextMessageId () {
        // Ids run from 1 to 8193: a counter of 8192 still returns 8193, then the next call sees
        // 8193, resets to 0 and returns 1, so ids repeat after 8193 handlers.
        if (idCounter > 8192) {
            idCounter = 0;
        }
        return ++idCounter;
    }

    public CoreHandler(Looper looper,
                       HandlerCallbck callback,
                       boolean repeating) {
        super(looper);
        messageId = nextMessageId();
        this.callback = callback;
        this.repeating = repeating;
    }

    public CoreHandler(HandlerCallbck callback, boolean repeating) {
        super();
        messageId = nextMessageId();
        this.callback = callback;
        this.repeating = repeating;
    }

    /**
     * Drops any pending message with this id when the handler object is collected.
     */
    @Override
    protected void finalize() throws Throwable {
        removeMessages();
        super.finalize();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what == messageId || callback != null) {
            boolean again = callback.dispatchMessage();
            if(again && repeating) {
                sendEmptyMessageDelayed(messageId, delayMillis);
            }
        }
    }


    public boolean hasMessages() {
        return hasMessages(messageId);
    }

    public void removeMessages() {
        removeMessages(messageId);
    }

    public void sendEmptyMessageDelayed(long delayMillis) {
        this.delayMillis = delayMillis;
        // Removing first leaves at most one pending message with this id, so calling again
        // restarts the wait instead of adding a second run.
        removeMessages();
        sendEmptyMessageDelayed(messageId, delayMillis);
    }

    public interface HandlerCallbck {
        boolean dispatchMessage();
    }

}
