/*
 * Handles the server reply to liking an album. On success it shows the server message, raises the
 * album's like count locally and refreshes the label. On failure it shows the error only when one
 * is present.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumLikeResponseListener implements JSONParserCompleteListener {
    final AlbumsDetailActivity activity;

    AlbumLikeResponseListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            // A null count is treated as 0, so the first like gives 1. The count is raised locally
            // and is not reloaded from the server.
            activity.albums.setLikecount((activity.albums.getLikecount() == null ? 0 : activity.albums.getLikecount()) + 1);
            String likeCountDes = "喜欢(" + activity.albums.getLikecount() + ")";
            activity.likeCountText.setText(likeCountDes);
        } else {
            if (!StringUtils.isEmpty(entity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
        }
    }
}
