/*
 * Keeps a visitor cell's avatar image view so recycled cells skip the lookup.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;

class VisitorViewHolder {
    ImageView avatar;
}
