/*
 * Back button handler for the article list. It closes the activity and plays a slide-right exit
 * animation, set right after finish so it applies to this exit.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import com.selberix.jxbyouer.teacher.R;

//通知列表 返回按钮
class ArticleListBackClickListener implements View.OnClickListener {
    final ArticleListActivity activity;

    ArticleListBackClickListener(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
