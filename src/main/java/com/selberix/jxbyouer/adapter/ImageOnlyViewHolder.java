package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;

/**
 * Holds a single image view and nothing else.
 */
class ImageOnlyViewHolder {
    ImageView imageView;
}
