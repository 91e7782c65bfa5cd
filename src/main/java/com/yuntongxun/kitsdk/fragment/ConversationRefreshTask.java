/*
 * Runs on the UI thread after a deletion: it tells the fragment the conversation is gone, then
 * calls the adapter's notifyChange.
 */
package com.yuntongxun.kitsdk.fragment;

class ConversationRefreshTask implements Runnable {
    final ConversationDeleteTask deleter;

    ConversationRefreshTask(ConversationDeleteTask deleter) {
        this.deleter = deleter;
    }

    public void run() {
        deleter.fragment.onConversationDeleted();
        deleter.fragment.adapter.notifyChange();
    }
}
