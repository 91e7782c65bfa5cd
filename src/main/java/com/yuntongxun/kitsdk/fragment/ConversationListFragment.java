package com.yuntongxun.kitsdk.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selberix.jxbyouer.common.library.R;
import com.yuntongxun.kitsdk.ui.chatting.model.ECConversation;

/**
 * The IM tab's list of conversations. A tap opens the chat, a long press offers to delete it, and
 * the list reloads whenever the fragment comes back.
 */
public class ConversationListFragment extends Fragment {

    /**
     * Told when the conversations may have changed, so the host can update its unread badge.
     */
    public interface OnUpdateMsgUnreadCountsListener {
        void OnUpdateMsgUnreadCounts();
    }

    ConversationAdapter adapter;

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ytx_conversation, container, false);
        listView = (ListView) view.findViewById(R.id.main_chatting_lv);
        listView.setEmptyView(view.findViewById(R.id.empty_conversation_tv));
        adapter = new ConversationAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ConversationItemClickListener(this));
        listView.setOnItemLongClickListener(new ConversationItemLongClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyChange();
        updateUnreadCounts();
    }

    /**
     * itemPos is the ListView position, header rows included; menu entry 0 deletes the
     * conversation's messages off the UI thread.
     */
    void handleConversationMenu(int itemPos, int menuIndex) {
        ECConversation conversation = (ECConversation) adapter.getItem(itemPos - listView.getHeaderViewsCount());
        if (menuIndex == 0 && conversation != null) {
            new Thread(new ConversationDeleteTask(this, conversation)).start();
        }
    }

    void onConversationDeleted() {
        updateUnreadCounts();
    }

    private void updateUnreadCounts() {
        if (getActivity() instanceof OnUpdateMsgUnreadCountsListener) {
            ((OnUpdateMsgUnreadCountsListener) getActivity()).OnUpdateMsgUnreadCounts();
        }
    }
}
