/*
 * Handles the server reply to posting a comment on an article. It first hides the progress prompt.
 * On a success code it shows a short message, resets the comment box and raises the article's
 * comment count shown in reviewTips. On any other code it shows an error message with the server's
 * reason and also logs it.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ArticleCommentCompleteListener implements JSONParserCompleteListener {

    ArticleCommentCompleteListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object object) {
        // Runs for both outcomes so the prompt shown while sending does not stay on screen.
        AlertPromptManager.getInstance().hide();
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("\u8BC4\u8BBA\u6210\u529F.");
            // On success the input and the sent photos' URLs are cleared and the box hidden.
            activity.commentEdit.setText("");
            activity.imageUrls.clear();
            activity.commentLayout.setVisibility(View.INVISIBLE);
            // The count is raised locally rather than fetched again, e.g. 4 becomes 5 and the
            // label then shows that 5 in parentheses.
            activity.article.setComcount(1 + activity.article.getComcount());
            activity.reviewTips.setText((new StringBuilder()).append("\u8BC4\u8BBA(").append(activity.article.getComcount()).append(")").toString());
        } else {
            AlertPromptManager.getInstance().showAutoDismiss((new StringBuilder()).append("\u8BC4\u8BBA\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5,\u9519\u8BEF\u539F\u56E0:")
 				.append(entity.getErrorMsg()).toString());
            QQ360Log.e("\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25", (new StringBuilder()).append(" \u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25\u6216\u8005\u8D26\u53F7\u5BC6\u7801\u9519\u8BEF msg: ").append(entity.getErrorMsg()).toString());
        }
    }

    final ArticleDetailActivity activity;
}
