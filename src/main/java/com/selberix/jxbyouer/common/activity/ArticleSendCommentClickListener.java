/*
 * Submits the comment for the shown article by calling sendComment on the detail activity with the
 * user id and article id, each converted to a String.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class ArticleSendCommentClickListener implements View.OnClickListener {

    ArticleSendCommentClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendComment((new StringBuilder()).append("").append(activity.userId).toString(), (new StringBuilder()).append("").append(activity.article.getId()).toString());
    }

    final ArticleDetailActivity activity;
}
