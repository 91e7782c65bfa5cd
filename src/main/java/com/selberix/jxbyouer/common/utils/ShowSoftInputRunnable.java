/*
 * Runnable that asks the input method manager, fetched through the application-wide GlobalContext,
 * to show the soft keyboard for a view; unlike ShowKeyboardRunnable, it does not request focus
 * first.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selberix.jxbyouer.common.GlobalContext;

/**
 * 弹出软键盘
 */
final class ShowSoftInputRunnable implements Runnable {
    final View view;

    ShowSoftInputRunnable(View view) {
    	super();
        this.view = view;
    }
    
    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) GlobalContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
