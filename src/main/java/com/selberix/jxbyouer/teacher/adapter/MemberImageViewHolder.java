/*
 * Holds an image view and three text views for one row; nothing here sets them.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MemberImageViewHolder
{
  ImageView imageView;
  TextView titleText;
  TextView subtitleText;
  TextView timeText;
}
