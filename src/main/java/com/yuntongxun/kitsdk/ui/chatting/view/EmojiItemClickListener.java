package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.KeyEvent;

class EmojiItemClickListener implements EmojiGrid.OnEmojiItemClickListener {
    final CCPChattingFooter2 footer;

    EmojiItemClickListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public void onEmojiItemClick(int index, String tag) {
        this.footer.messageEditText.setEmojiText(tag);
    }

    /**
     * Sends a down then an up event for KEYCODE_DEL, so the field deletes exactly as a
     * backspace press would.
     */
    public void onEmojiDelClick() {
        this.footer.messageEditText.getInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        this.footer.messageEditText.getInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
