/*
 * Backs the conversation ListView with rows read through ConversationSqlManager. The list holds
 * nothing until notifyChange runs the database query and swaps in its result; getView then fills
 * each recycled or newly inflated row from the entry at its position.
 */
package com.yuntongxun.kitsdk.fragment;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;
import com.yuntongxun.kitsdk.ui.chatting.model.ECConversation;

import java.util.ArrayList;

/**
 * The conversation list's rows: partner, latest message and its time.
 */
class ConversationAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Empty until the first notifyChange, so the list shows its empty view until the fragment
     * resumes.
     */
    private ArrayList<ECConversation> conversations = new ArrayList<ECConversation>();

    ConversationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reloads the conversations from the database.
     */
    void notifyChange() {
        // The query runs on the calling thread and returns the conversation with the newest
        // message first.
        conversations = ConversationSqlManager.getConversations();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Object getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id does not follow a conversation across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ytx_conversation_item, parent, false);
        }
        ECConversation conversation = conversations.get(position);
        ((TextView) convertView.findViewById(R.id.nickname_tv)).setText(conversation.getUsername());
        ((TextView) convertView.findViewById(R.id.last_msg_tv)).setText(conversation.getContent());
        ((TextView) convertView.findViewById(R.id.update_time_tv)).setText(DateFormat.format("MM-dd HH:mm", conversation.getDateTime()));
        return convertView;
    }
}
