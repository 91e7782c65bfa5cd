/*
 * Holds one album row's views: a picture, title, content, count and time texts, and an image grid.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.view.NoScrollGridView;

class ClassAlbumsViewHolder {
    ImageView imageView;
    TextView titleView;
    TextView contentView;
    TextView countView;
    TextView timeView;
    NoScrollGridView gridView;
}
