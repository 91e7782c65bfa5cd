/*
 * Handles the reply to an article delete request. After hiding the progress prompt, success
 * broadcasts the article's id and closes the screen after a delay, and failure shows a fixed
 * message.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.os.Handler;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ArticleDeleteCompleteListener implements JSONParserCompleteListener {

    ArticleDeleteCompleteListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object object) {
        AlertPromptManager.getInstance().hide();
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("\u5220\u9664\u6210\u529F");
            // Receivers of this action get the deleted article's id as a String extra.
            Intent intent = new Intent("com.selberix.jxb.delete.article.success");
            intent.putExtra("articleid", (new StringBuilder()).append("").append(activity.article.getId()).toString());
            // The finish is posted 1000 ms later through ArticleFinishRunnable, so the success
            // message is seen first.
            activity.sendBroadcast(intent);
            (new Handler()).postDelayed(new ArticleFinishRunnable(this), 1000L);
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("\u5220\u9664\u5931\u8D25\uFF0C\u8BF7\u7A0D\u540E\u518D\u8BD5");
        }
    }

    final ArticleDetailActivity activity;
}
