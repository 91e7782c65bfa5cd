/*
 * Watches login input to recolor the user name field's hint. It enables the login button only when
 * both the user name and the password are non-empty.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.selberix.jxbyouer.teacher.R;

class LoginHintColorWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginHintColorWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before the edit is applied, so it sees the old text. An empty user name
        // switches its hint to the divider color.
        if (activity.userNameEditText.getText().toString().length() == 0) {
            activity.userNameEditText.setHintTextColor(activity.getResources().getColor(R.color.color_tab3_divider));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This reads the password field but recolors the user name hint, setting it to black
        // whenever the password is empty.
        if (activity.passwordEditText.getText().toString().length() == 0) {
            activity.userNameEditText.setHintTextColor(activity.getResources().getColor(R.color.black));
        }
        if (activity.userNameEditText.getText().toString().length() != 0 && activity.passwordEditText.getText().toString().length() != 0) {
            activity.loginBtn.setEnabled(true);
        } else {
            activity.loginBtn.setEnabled(false);
        }
    }
}
