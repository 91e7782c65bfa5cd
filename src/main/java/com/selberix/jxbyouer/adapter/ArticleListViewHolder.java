/*
 * Plain holder with no logic that keeps one article row's views, from the author name and avatar
 * down to the image grid and its container.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.common.view.RoundImageView;

class ArticleListViewHolder {

    TextView nameView;
    RoundImageView avatarView;
    TextView countView;
    TextView contentView;
    TextView timeView;
    TextView summaryView;
    NoScrollGridView imageGrid;
    RelativeLayout imageContainer;
}
