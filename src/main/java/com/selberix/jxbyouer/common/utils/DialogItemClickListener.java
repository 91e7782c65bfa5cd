/*
 * List item listener that hands the clicked position to the DialogItemOnClicked callback and then
 * dismisses the dialog, so the callback runs while the dialog is still showing.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final DialogItemOnClicked listener;
    final Dialog dialog;
   
	DialogItemClickListener(DialogItemOnClicked listener,Dialog dialog) {
		super();
		this.listener = listener;
		this.dialog = dialog;
	}

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		listener.itemOnClicked(position);
		dialog.dismiss();
	}
    
}
