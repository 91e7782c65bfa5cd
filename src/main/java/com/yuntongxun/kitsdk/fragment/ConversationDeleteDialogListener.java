/*
 * Forwards a pick from the conversation long-press menu to the fragment's handleConversationMenu,
 * pairing the chosen menu index with the list position captured when the dialog was built.
 */
package com.yuntongxun.kitsdk.fragment;

import android.app.Dialog;

import com.yuntongxun.kitsdk.view.ECListDialog.OnDialogItemClickListener;

class ConversationDeleteDialogListener implements OnDialogItemClickListener {
    final int position;
    final ConversationItemLongClickListener parent;

    ConversationDeleteDialogListener(ConversationItemLongClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    public void onDialogItemClick(Dialog dialog, int menuIndex) {
        this.parent.fragment.handleConversationMenu(this.position, menuIndex);
    }
}
