package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for a text box.
 */
public class KeyboardUtils {

    /**
     * The box has often only just been made visible, so the keyboard is asked for a moment later.
     */
    public static void showSoftInput(Context context, EditText editText) {
        editText.postDelayed(new ShowKeyboardRunnable(context, editText), 200);
    }

    /**
     * Closes the keyboard that the box has open.
     */
    public static void dissJianPan(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
