package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;

/**
 * Cached child views of one photo cell, kept as the cell view's tag.
 */
public class PhotoAdapter$ViewHolder {
    public ImageView selectImage;
    public ImageView thumbImageView;
    final PhotoAdapter adapter;

    public PhotoAdapter$ViewHolder(PhotoAdapter adapter) {
        this.adapter = adapter;
    }
}
