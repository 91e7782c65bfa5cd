/*
 * Holds a round avatar view and one name text.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.TextView;

import com.selberix.jxbyouer.common.view.RoundImageView;

class RoundImageTextHolder {
    RoundImageView avatarView;
    TextView nameView;
}
