/*
 * Holds a round avatar view plus title, subtitle and time texts for one row.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.TextView;

import com.selberix.jxbyouer.common.view.RoundImageView;

class RoundImageInfoHolder {
    RoundImageView avatarView;
    TextView titleView;
    TextView subtitleView;
    TextView timeView;
}
