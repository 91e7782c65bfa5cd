/*
 * Runnable that focuses the EditText and then asks the input method manager to show the soft
 * keyboard for it; if the service is unavailable, nothing happens.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowKeyboardRunnable implements Runnable {
    final Context context;
	final EditText editText;
	
	ShowKeyboardRunnable(Context context,EditText editText) {
		this.context = context;
		this.editText = editText;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		if (imm != null) {
			editText.requestFocus(); //获取焦点，弹出键盘
			imm.showSoftInput(editText, 0);
		}
	}
    
}
