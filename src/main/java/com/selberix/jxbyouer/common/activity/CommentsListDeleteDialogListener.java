/*
 * Handles the one-item menu shown on a long press in the comments list; choosing it deletes the
 * comment at the pressed position.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.DialogInterface;

class CommentsListDeleteDialogListener implements android.content.DialogInterface.OnClickListener {

    CommentsListDeleteDialogListener(CommentsListItemLongClickListener commentsListItemLongClickListener, int i) {
        parent = commentsListItemLongClickListener;
        position = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the only item the menu offers.
        if (which == 0)
            parent.activity.deleteComment(position);
    }

    final CommentsListItemLongClickListener parent;
    final int position;
}
