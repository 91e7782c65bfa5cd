/*
 * Opens a screen for a tapped conversation row. The session id "10089" leads to the group notice
 * activity; any other id leads to the chat activity, with the recipient and a display name as
 * extras. Row positions are shifted by the list's header count before the adapter is read.
 */
package com.yuntongxun.kitsdk.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.yuntongxun.kitsdk.db.ContactSqlManager;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.ECGroupNoticeActivity;
import com.yuntongxun.kitsdk.ui.chatting.model.ECConversation;

import java.util.ArrayList;

class ConversationItemClickListener implements AdapterView.OnItemClickListener {
    final ConversationListFragment fragment;

    ConversationItemClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.fragment.adapter != null) {
            int headers = this.fragment.listView.getHeaderViewsCount();
            // With one header view, tapping position 3 reads adapter item 2; tapping the header at
            // position 0 gives -1, and the check below skips it.
            int conversationPosition = position - headers;
            if (position >= headers && this.fragment.adapter != null && this.fragment.adapter.getItem(conversationPosition) != null) {
                Intent intent;
                ECConversation conversation = (ECConversation) this.fragment.adapter.getItem(conversationPosition);
                // This session id goes to the group notice screen with no extras, and the method
                // returns before any chat intent is built.
                if ("10089".equals(conversation.getSessionId())) {
                    intent = new Intent(this.fragment.getActivity(), ECGroupNoticeActivity.class);
                    this.fragment.startActivity(intent);
                    return;
                }
                intent = new Intent(this.fragment.getActivity(), ECChattingActivity.class);
                intent.putExtra(ECChattingActivity.RECIPIENTS, conversation.getSessionId());
                // The display name comes from the contact table, looked up by session id; only the
                // first name returned is used.
                ArrayList<String> userNames = ContactSqlManager.getContactName(new String[]{conversation.getSessionId()});
                String username = null;
                if (!(userNames == null || userNames.size() <= 0 || userNames == null)) {
                    username = userNames.get(0);
                }
                // When the lookup gives null, an empty list or an empty name, the conversation's
                // own username is sent instead.
                if (TextUtils.isEmpty(username)) {
                    intent.putExtra(ECChattingActivity.CONTACT_USER, conversation.getUsername());
                } else {
                    intent.putExtra(ECChattingActivity.CONTACT_USER, username);
                }
                this.fragment.startActivity(intent);
            }
        }
    }
}
