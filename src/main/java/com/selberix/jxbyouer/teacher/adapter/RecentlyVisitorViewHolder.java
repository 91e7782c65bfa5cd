/*
 * Caches the name, role, time and avatar views of one recent-visitor row, together with the
 * adapter that created it.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RecentlyVisitorViewHolder {

    TextView nameText;
    TextView roleText;
    TextView timeText;
    ImageView avatarImage;

    final RecentlyVisitorAdapter adapter;

    RecentlyVisitorViewHolder(RecentlyVisitorAdapter adapter) {
        this.adapter = adapter;
    }

}
