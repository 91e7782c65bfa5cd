/*
 * Broadcast receiver that drops a deleted article from the list, saves the rest to a file for the
 * logged-in user and redraws.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Notice;

class ArticleRemovedReceiver extends BroadcastReceiver
{
	final ArticleListActivity activity;

	ArticleRemovedReceiver(ArticleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The intent must carry an "articleid" string, which is matched against each article's id
		// turned into text.
		String articleId = intent.getStringExtra("articleid");

		for (Tb_Notice article : activity.articleList) {
			if (articleId.equals(""+article.getId())) {
				activity.articleList.remove(article);
				// Stopping at the first match ends the iteration right after the removal, so the
				// loop never continues over the changed list.
				break;
			}
		}

		ClassCircleDataService.saveArticleListToFile(activity.articleType, AccountDataService.getInstance().getLoginUserid(), activity.articleList);
		activity.adapter.notifyDataSetChanged();
	}
}
