/*
 * Keeps a row's round avatar view and name view for reuse across binds.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.TextView;

import com.selberix.jxbyouer.common.view.RoundImageView;

class TeacherViewHolder {
    RoundImageView avatar;
    TextView nameText;
}
