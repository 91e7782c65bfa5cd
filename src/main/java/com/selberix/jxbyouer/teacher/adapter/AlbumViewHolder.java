/*
 * Plain container for the views that make up one album row, together with the adapter passed in at
 * construction. Its view fields start null and must be assigned before use.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.common.view.DrawableTextView;

class AlbumViewHolder
{
  RelativeLayout rootLayout;
  ImageView avatarImage;
  TextView countText;
  TextView timeText;
  TextView titleText;
  ImageView coverImage;
  TextView descText;
  GridView photoGrid;
  TextView likeText;
  TextView commentText;
  DrawableTextView likeButton;
  TextView footerText;
  TextView nameText;
  final AlbumsAdapter adapter;

  AlbumViewHolder(AlbumsAdapter albumsAdapter)
  {
    this.adapter = albumsAdapter;
  }
}
