/*
 * Sends clicks on the submit control to PostArticleActivity.submitArticle without debouncing, so
 * each tap calls it again.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

class PostArticleSubmitClickListener implements View.OnClickListener{
    final PostArticleActivity activity;

    PostArticleSubmitClickListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitArticle();
    }
}
