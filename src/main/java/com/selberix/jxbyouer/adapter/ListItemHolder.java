/*
 * Groups one image view and three text views of a single list row.
 */
package com.selberix.jxbyouer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ListItemHolder {
    ImageView image;
    TextView titleText;
    TextView subtitleText;
    TextView extraText;
}
