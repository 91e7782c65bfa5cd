/*
 * Handles a tap on an album's like control: it reads the album from the tapped view's tag and asks
 * the adapter to like it for the logged-in user, whose uid is turned into a string.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;

class AlbumLikeClickListener implements View.OnClickListener
{
  final AlbumsAdapter adapter;

  AlbumLikeClickListener(AlbumsAdapter albumsAdapter)
  {
    this.adapter = albumsAdapter;
  }

  @Override
  public void onClick(View view)
  {
    // The view's tag must hold a Tb_Albums before the click arrives.
    Tb_Albums albums = (Tb_Albums)view.getTag();
    this.adapter.likeAlbum(albums, AccountDataService.getInstance().getLoginUserEntity().getUid() + "");
  }
}
