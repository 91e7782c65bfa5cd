/*
 * Shows the emoji adapter in a grid and turns each item tap into one of the listener's two calls:
 * the last position reports a delete, and any other reports its index and emoji string. Taps do
 * nothing until a listener is set.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The smiley panel's grid: the emoji, then a delete cell.
 */
public class EmojiGrid extends GridView implements AdapterView.OnItemClickListener {

    public interface OnEmojiItemClickListener {
        void onEmojiItemClick(int index, String emoji);

        void onEmojiDelClick();
    }

    private OnEmojiItemClickListener onEmojiItemClickListener;

    private final EmojiApapter adapter;

    public EmojiGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new EmojiApapter(context);
        setAdapter(adapter);
        setOnItemClickListener(this);
    }

    public void setOnEmojiItemClickListener(OnEmojiItemClickListener listener) {
        this.onEmojiItemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onEmojiItemClickListener == null) {
            return;
        }
        // Delete is recognised by position rather than by content, so it follows whatever entry
        // the adapter puts last.
        if (position == adapter.getCount() - 1) {
            onEmojiItemClickListener.onEmojiDelClick();
        } else {
            onEmojiItemClickListener.onEmojiItemClick(position, (String) adapter.getItem(position));
        }
    }
}
