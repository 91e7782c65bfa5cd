/*
 * Holds one image cell's view plus a final reference to its CommonImageAdapter.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;

class CommonImageViewHolder {

    ImageView imageView;

    final CommonImageAdapter adapter;
    CommonImageViewHolder(CommonImageAdapter adapter) {
        this.adapter = adapter;
    }

}
