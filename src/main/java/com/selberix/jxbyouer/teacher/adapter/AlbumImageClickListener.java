/*
 * Opens a full-screen image pager when a cell of an album's photo grid is tapped. It passes the
 * album's whole image list and the tapped position, so the pager starts at that image.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.activity.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

class AlbumImageClickListener implements AdapterView.OnItemClickListener {
  final AlbumsAdapter adapter;
  final List images;

  AlbumImageClickListener(AlbumsAdapter albumsAdapter, List images)
  {
    this.adapter = albumsAdapter;
    this.images = images;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent(this.adapter.context, ImagePagerActivity.class);
    // The cast requires the list given to the constructor to be an ArrayList of strings.
    intent.putStringArrayListExtra("images", (ArrayList)this.images);
    intent.putExtra("position", position);
    this.adapter.context.startActivity(intent);
  }
}
