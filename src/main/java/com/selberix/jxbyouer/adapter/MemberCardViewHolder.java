package com.selberix.jxbyouer.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.selberix.jxbyouer.common.view.RoundImageView;

/**
 * Holds a member card's avatar, texts and action button.
 */
class MemberCardViewHolder {
    RoundImageView avatarView;
    TextView titleView;
    TextView subtitleView;
    TextView statusView;
    Button actionButton;
}
