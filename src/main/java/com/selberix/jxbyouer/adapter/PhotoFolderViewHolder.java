package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one photo folder row.
 */
class PhotoFolderViewHolder {
    ImageView imageView;
    TextView titleView;
    TextView subtitleView;
    TextView countView;
    TextView timeView;
}
