/*
 * Long-pressing a comment opens a one-item dialog whose choice goes to
 * CommentsListDeleteDialogListener with the pressed position.
 */
package com.selberix.jxbyouer.common.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class CommentsListItemLongClickListener implements AdapterView.OnItemLongClickListener {

    CommentsListItemLongClickListener(CommentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        (new AlertDialog.Builder(activity)).setItems(new String[] {
            "\u5220\u9664"
        }, new CommentsListDeleteDialogListener(this, position)).show();
        // Returning false marks the long press as not consumed, so the list may also deliver an
        // ordinary item click.
        return false;
    }

    final CommentsListActivity activity;
}
