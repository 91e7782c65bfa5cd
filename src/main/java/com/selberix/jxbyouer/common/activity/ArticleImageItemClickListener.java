/*
 * Handles taps in the photo grid of an ArticleDetailActivity, opening a two-item source dialog
 * handled by ArticleImageSourceDialogListener.
 */
package com.selberix.jxbyouer.common.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ArticleImageItemClickListener implements AdapterView.OnItemClickListener {

    ArticleImageItemClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * With 3 photos only position 3 opens the dialog; while photoList holds exactly 30 photos no
     * tap opens it.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        // The cell after the last photo is the "add photo" button
        if (activity.photoList.size() != 30 && position == activity.photoList.size())
            (new AlertDialog.Builder(activity)).setItems(new String[] {
                "\u62CD\u7167", "\u9009\u62E9\u672C\u5730\u56FE\u7247"
            }, new ArticleImageSourceDialogListener(this)).show();
    }

    final ArticleDetailActivity activity;
}
