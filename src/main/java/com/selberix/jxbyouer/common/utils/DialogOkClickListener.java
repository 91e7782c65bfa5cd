/*
 * Click listener that dismisses the AlertDialog and then notifies the DialogViewOnClicked
 * callback; because of this order, the callback sees an already closed dialog.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class DialogOkClickListener implements View.OnClickListener {
	final AlertDialog dialog;
	final DialogViewOnClicked listener;
   
	DialogOkClickListener(AlertDialog dialog,DialogViewOnClicked listener) {
		super();
		this.dialog = dialog;
		this.listener = listener;
	}

    @Override
	public void onClick(View v) {
		dialog.dismiss();
		listener.viewOnClicked();
	}
    
}
