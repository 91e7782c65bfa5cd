/*
 * Receives the answer to the delete-article confirmation dialog and reaches the detail activity
 * through the click listener that opened it.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class ArticleDeleteDialogListener implements DialogButtonOnClickedListener {

    ArticleDeleteDialogListener(ArticleDeleteClickListener articleDeleteClickListener) {
        parent = articleDeleteClickListener;
    }

    @Override
    public void onCancelBtnClick() {
    }

    @Override
    public void onOkBtnClick() {
        // Confirming deletes the article; cancelling does nothing at all.
        parent.activity.deleteArticle();
    }

    /**
     * Held only to reach parent.activity.
     */
    final ArticleDeleteClickListener parent;
}
