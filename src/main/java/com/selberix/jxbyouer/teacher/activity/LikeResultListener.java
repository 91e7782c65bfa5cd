package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class LikeResultListener implements JSONParserCompleteListener {
    final ClassAlbumsDetialActivity activity;

    LikeResultListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object t) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            // A null count is taken as zero, so a first like turns null into 1 and the label reads
            // "喜欢(1)".
            activity.albums.setLikecount((activity.albums.getLikecount() == null ? 0 : activity.albums.getLikecount()) + 1);
            String like = "喜欢(" + activity.albums.getLikecount() + ")";
            activity.likeText.setText(like);
        } else {
            if (!StringUtils.isEmpty(response.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
        }
    }
}
