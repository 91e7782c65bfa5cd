/*
 * Holds one small grid cell's image view along with a final reference to its
 * SmallImageGridAdapter.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;

class SmallImageGridViewHolder {

    ImageView imageView;

    final SmallImageGridAdapter adapter;
    SmallImageGridViewHolder(SmallImageGridAdapter adapter) {
        this.adapter = adapter;
    }

}
