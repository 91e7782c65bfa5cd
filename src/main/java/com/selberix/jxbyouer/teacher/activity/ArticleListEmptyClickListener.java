/*
 * Click listener with an empty onClick. Attaching it makes a view take clicks while doing nothing.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

//通知列表 点击不做处理
class ArticleListEmptyClickListener implements View.OnClickListener {
    final ArticleListActivity activity;

    ArticleListEmptyClickListener(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
