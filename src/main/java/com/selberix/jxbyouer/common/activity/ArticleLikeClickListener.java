/*
 * Likes the shown article by handing the user id and article id to likeArticle.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class ArticleLikeClickListener implements View.OnClickListener {

    ArticleLikeClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Appending to an empty string turns each id into its text form.
        activity.likeArticle((new StringBuilder()).append("").append(activity.userId).toString(), (new StringBuilder()).append("").append(activity.article.getId()).toString());
    }

    final ArticleDetailActivity activity;
}
