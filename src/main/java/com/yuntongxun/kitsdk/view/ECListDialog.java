/*
 * Builds its content from a plain ListView over the given strings, each row using the platform's
 * one-line item layout. Tapping a row dismisses the dialog, then passes the dialog and the row's
 * index to the listener if one is set.
 */
package com.yuntongxun.kitsdk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A dialog that lists a few menu entries. A tap closes it and reports the entry's index.
 */
public class ECListDialog extends Dialog implements AdapterView.OnItemClickListener {

    public interface OnDialogItemClickListener {
        void onDialogItemClick(Dialog dialog, int position);
    }

    private OnDialogItemClickListener onDialogItemClickListener;

    public ECListDialog(Context context, String[] items) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.onDialogItemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissing before the callback means a listener that opens another dialog no longer has
        // this one showing on top.
        dismiss();
        if (onDialogItemClickListener != null) {
            onDialogItemClickListener.onDialogItemClick(this, position);
        }
    }
}
