/*
 * Holds an upload row's title, subtitle and time texts and its action button.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.Button;
import android.widget.TextView;

class UploadManagerViewHolder {
    TextView titleView;
    TextView subtitleView;
    TextView timeView;
    Button actionButton;
}
