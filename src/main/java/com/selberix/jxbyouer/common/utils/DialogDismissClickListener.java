/*
 * Click listener that only dismisses the AlertDialog it was given and invokes no other callback.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
	final AlertDialog dialog;
   
	DialogDismissClickListener(AlertDialog dialog) {
		super();
		this.dialog = dialog;
	}

    @Override
	public void onClick(View v) {
		dialog.dismiss();
	}
    
}
