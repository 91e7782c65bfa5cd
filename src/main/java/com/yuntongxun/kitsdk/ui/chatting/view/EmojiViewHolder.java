/*
 * Holds the ImageView of one emoji grid cell, with a reference to its adapter.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.widget.ImageView;

class EmojiViewHolder {
    public ImageView imageView;
    final EmojiApapter adapter;

    EmojiViewHolder(EmojiApapter emojiApapter) {
        this.adapter = emojiApapter;
    }
}
