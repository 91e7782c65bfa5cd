/*
 * Holds one comment row's views: a picture, title, content and time texts, and an image grid.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.view.NoScrollGridView;

class FileCommentViewHolder {
    ImageView imageView;
    TextView titleView;
    TextView contentView;
    TextView timeView;
    NoScrollGridView gridView;
}
