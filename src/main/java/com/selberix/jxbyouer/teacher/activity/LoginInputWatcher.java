/*
 * Watches the user name field on the login screen. Every completed edit empties the password box
 * and then recomputes whether the login button is enabled.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.text.Editable;
import android.text.TextWatcher;

class LoginInputWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginInputWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A changed user name invalidates the entered password
        activity.passwordEditText.setText("");
        // The password was just set to empty, so this check always leaves the button disabled
        // until a password is typed again.
        if (activity.userNameEditText.getText().toString().length() != 0
                && activity.passwordEditText.getText().toString().length() != 0) {
            activity.loginBtn.setEnabled(true);
        } else {
            activity.loginBtn.setEnabled(false);
        }
    }
}
