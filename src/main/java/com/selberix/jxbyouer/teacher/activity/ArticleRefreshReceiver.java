/*
 * Broadcast receiver that reloads the first page of the article list whenever it receives an
 * intent, keeping the shown articles current.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ArticleRefreshReceiver extends BroadcastReceiver
{
	final ArticleListActivity activity;

	ArticleRefreshReceiver(ArticleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		activity.loadArticleList(1);
	}
}
