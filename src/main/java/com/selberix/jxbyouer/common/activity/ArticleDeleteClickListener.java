/*
 * Asks for confirmation before deleting an article by showing a two-button alert dialog; the
 * choice goes to an ArticleDeleteDialogListener.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

import com.selberix.jxbyouer.common.view.AlertPromptManager;

class ArticleDeleteClickListener implements View.OnClickListener {

    ArticleDeleteClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is deleted here; only the dialog's confirm button leads to deleteArticle().
        AlertPromptManager.getInstance().showAlertDialogWithText(activity, "\u63D0\u793A", "\u60A8\u5220\u9664\u8981\u5220\u9664\u6B64\u6587\u7AE0?", "\u70B9\u9519\u4E86", "\u5220\u9664", new ArticleDeleteDialogListener(this));
    }

    final ArticleDetailActivity activity;
}
