package com.selberix.jxbyouer.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text with its icon (a compound drawable from the layout), used for the like, comment and
 * visitor counts and the parent buttons.
 */
public class DrawableTextView extends TextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
