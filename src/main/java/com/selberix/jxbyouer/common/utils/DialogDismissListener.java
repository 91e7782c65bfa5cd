/*
 * Click listener that dismisses any Dialog, not only an AlertDialog, when its view is clicked.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
   
	DialogDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

    @Override
	public void onClick(View v) {
		dialog.dismiss();
	}
    
}
