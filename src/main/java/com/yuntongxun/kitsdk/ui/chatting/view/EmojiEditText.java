package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * The chat input field; emoji picked from the smiley panel go in at the cursor.
 */
public class EmojiEditText extends EditText {

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the selection, or inserts at the cursor, with the emoji.
     */
    public void setEmojiText(String emoji) {
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    /**
     * A connection to this field as an input method has it, for sending it key events.
     */
    public InputConnection getInputConnection() {
        return onCreateInputConnection(new EditorInfo());
    }
}
