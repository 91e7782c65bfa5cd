/*
 * Post button handler for the article list. It logs an analytics event chosen by the list's type
 * code, then opens the post editor with the list's title and type.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.selberix.jxbyouer.teacher.R;

//通知列表 发布按钮
class ArticleListPostClickListener implements View.OnClickListener {
    final ArticleListActivity activity;

    ArticleListPostClickListener(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only codes 1 to 3 log an event. Any other code skips logging but still opens the editor.
        if (activity.articleTypeCode == 1) {
            MobclickAgent.onEvent(activity, "t_class_circle_post_notice");
        } else if (activity.articleTypeCode == 2) {
            MobclickAgent.onEvent(activity, "t_class_circle_tb_post");
        } else if (activity.articleTypeCode == 3) {
            MobclickAgent.onEvent(activity, "t_class_circle_post_recipe");
        }

        Intent i = new Intent(activity, PostArticleActivity.class);
        i.putExtra("title", activity.articleTitle);
        i.putExtra("type", activity.articleType);
        activity.startActivity(i);
        // An exit animation of 0 leaves the list without a transition of its own.
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }
}
