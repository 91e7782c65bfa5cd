/*
 * Posted with a delay after a successful delete; it closes the article detail screen with a
 * slide-right exit animation.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.library.R;

class ArticleFinishRunnable implements Runnable {

    ArticleFinishRunnable(ArticleDeleteCompleteListener articleDeleteCompleteListener) {
        parent = articleDeleteCompleteListener;
    }

    @Override
    public void run() {
        parent.activity.finish();
        // Follows finish() so it replaces the default exit transition.
        parent.activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    final ArticleDeleteCompleteListener parent;
}
