package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached child views of one album cell, kept as the cell view's tag.
 */
public class PhotoFolderAdapter$ViewHolder {
    public ImageView image;
    public TextView num;
    public TextView text;
    final PhotoFolderAdapter adapter;

    public PhotoFolderAdapter$ViewHolder(PhotoFolderAdapter adapter) {
        this.adapter = adapter;
    }
}
