/*
 * Runnable that deletes every stored chat message for one conversation's session id. It then posts
 * a ConversationRefreshTask to the activity's UI thread, so the fragment and adapter are updated
 * there.
 */
package com.yuntongxun.kitsdk.fragment;

import com.yuntongxun.kitsdk.db.IMessageSqlManager;
import com.yuntongxun.kitsdk.ui.chatting.model.ECConversation;

class ConversationDeleteTask implements Runnable {
    final ECConversation conversation;
    final ConversationListFragment fragment;

    ConversationDeleteTask(ConversationListFragment fragment, ECConversation conversation) {
        this.fragment = fragment;
        this.conversation = conversation;
    }

    @Override
    public void run() {
        IMessageSqlManager.deleteChattingMessage(conversation.getSessionId());
        
        // The refresh is posted to the UI thread because it changes views and the adapter;
        // getActivity() must still return the activity when this runs.
        fragment.getActivity().runOnUiThread(new ConversationRefreshTask(this));
    }
}
