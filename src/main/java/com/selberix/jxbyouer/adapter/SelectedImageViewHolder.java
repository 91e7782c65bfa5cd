/*
 * Holds one selected-image cell's view and a final reference to its SelectedImageAdapter.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;

class SelectedImageViewHolder {
    ImageView imageView;

    final SelectedImageAdapter adapter;
    SelectedImageViewHolder(SelectedImageAdapter adapter) {
        this.adapter = adapter;
    }

}
