/*
 * Wraps another TextWatcher and passes every callback through to it. After each edit it records on
 * the footer whether the field holds non-blank text, then calls onInputTextStateChanged with the
 * same flag.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.text.Editable;
import android.text.TextWatcher;

class DelegatingTextWatcher implements TextWatcher {
    final CCPChattingFooter2 footer;
    private TextWatcher delegate;

    public DelegatingTextWatcher(CCPChattingFooter2 footer, TextWatcher delegate) {
        this.footer = footer;
        this.delegate = delegate;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.delegate.onTextChanged(s, start, before, count);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.delegate.beforeTextChanged(s, start, count, after);
    }

    /**
     * The delegate runs first. Empty or whitespace-only text sets hasInputText false, which stops
     * IME_ACTION_UNSPECIFIED from sending in EditorActionListener.
     */
    public void afterTextChanged(Editable s) {
        this.delegate.afterTextChanged(s);
        // The length check runs first, so an empty field skips the trim; text such as "  " trims
        // to length 0 and counts as no input.
        if (s.length() <= 0 || s.toString().trim().length() <= 0) {
            this.footer.hasInputText = false;
            this.footer.onInputTextStateChanged(false);
            return;
        }
        this.footer.hasInputText = true;
        this.footer.onInputTextStateChanged(true);
    }
}
