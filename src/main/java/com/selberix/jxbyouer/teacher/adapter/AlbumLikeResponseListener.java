/*
 * Receives the parsed server reply to a like request for one album. On success it shows the
 * server's message, raises the album's like count in place and refreshes the adapter so the row
 * shows the new count. On failure it only shows the message, and only when one is present.
 */
package com.selberix.jxbyouer.teacher.adapter;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumLikeResponseListener implements JSONParserCompleteListener {
  final AlbumsAdapter adapter;
  final Tb_Albums albums;

  AlbumLikeResponseListener(AlbumsAdapter albumsAdapter, Tb_Albums albums)
  {
    this.adapter = albumsAdapter;
    this.albums = albums;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result)
  {
    if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
      AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
      // A null like count counts as zero, so the first like sets it to 1 and a count of 4 becomes
      // 5.
      this.albums.setLikecount(Integer.valueOf(1 + (this.albums.getLikecount() == null ? 0 : this.albums.getLikecount().intValue())));
      this.adapter.notifyDataSetChanged();
    }
    else if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
      AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
    }
  }
}
