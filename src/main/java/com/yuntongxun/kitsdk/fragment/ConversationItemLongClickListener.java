/*
 * Shows a one-entry delete menu when a conversation row is long-pressed, titled with the
 * conversation's username. The chosen entry goes through ConversationDeleteDialogListener back to
 * the fragment.
 */
package com.yuntongxun.kitsdk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.library.R;
import com.yuntongxun.kitsdk.ui.chatting.model.ECConversation;
import com.yuntongxun.kitsdk.view.ECListDialog;

import java.util.ArrayList;
import java.util.List;

class ConversationItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ConversationListFragment fragment;

    ConversationItemLongClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean bRetVal = false;
        if (this.fragment.adapter != null) {
            int headers = this.fragment.listView.getHeaderViewsCount();
            int conversationPosition = position - headers;
            // Header rows and rows with no adapter item fall through and leave the result false.
            if (position >= headers && this.fragment.adapter != null && this.fragment.adapter.getItem(conversationPosition) != null) {
                ECConversation conversation = (ECConversation) this.fragment.adapter.getItem(conversationPosition);
                List<String> menus = new ArrayList<>();
                menus.add(this.fragment.getString(R.string.main_delete));
                ECListDialog dialog = new ECListDialog(this.fragment.getActivity(), menus.toArray(new String[menus.size()]));
                // The raw list position, not the header-adjusted one, is stored here and later
                // passed to handleConversationMenu.
                dialog.setOnDialogItemClickListener(new ConversationDeleteDialogListener(this, position));
                dialog.setTitle(conversation.getUsername());
                dialog.show();
                bRetVal = true;
            }
        }
        // True only when the menu was shown, which marks the long press as consumed so the row's
        // normal click does not also fire.
        return bRetVal;
    }
}
