/*
 * Opens CommentsListActivity for the current article, passing its id under the extra key noticeId,
 * and slides the new screen in from the left.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.library.R;

class ArticleCommentsListClickListener implements View.OnClickListener {

    ArticleCommentsListClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CommentsListActivity.class);
        // This is the same extra key the WebViewActivity path uses for notice ids.
        intent.putExtra("noticeId", activity.article.getId());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    final ArticleDetailActivity activity;
}
