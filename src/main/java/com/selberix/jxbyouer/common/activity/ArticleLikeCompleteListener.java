/*
 * Handles the reply to a like request. Success shows the server's message and updates the like
 * label; failure shows the server's message only when it is not empty.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ArticleLikeCompleteListener implements JSONParserCompleteListener {

    ArticleLikeCompleteListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object object) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            // The label shows the stored likecount plus one, e.g. 7 shows 8; the article's own
            // likecount is not updated here.
            int _c = 1 + activity.article.getLikecount();
            activity.praiseTips.setText((new StringBuilder()).append("\u559C\u6B22(").append(_c).append(")").toString());
        } else
        if (!StringUtils.isEmpty(entity.getErrorMsg()))
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
    }

    final ArticleDetailActivity activity;
}
