package com.yuntongxun.kitsdk.ui.chatting.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The footer's own watcher of the text field, handed to DelegatingTextWatcher; it needs nothing
 * beyond what DelegatingTextWatcher does.
 */
class MessageTextWatcher implements TextWatcher {

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
