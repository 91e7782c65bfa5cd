/*
 * Holds one album row's avatar, title, subtitle, time, count, content and status texts and its
 * image grid. It also keeps a final adapter reference that is set once at construction.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.TextView;

import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.common.view.RoundImageView;

class FixColumnClassAlbumsViewHolder {
    final FixColumnClassAlbumsAdapter adapter;

    FixColumnClassAlbumsViewHolder(FixColumnClassAlbumsAdapter adapter) {
        this.adapter = adapter;
    }

    RoundImageView avatarView;
    TextView titleView;
    TextView subtitleView;
    TextView timeView;
    TextView countView;
    TextView contentView;
    TextView statusView;
    NoScrollGridView gridView;
}
