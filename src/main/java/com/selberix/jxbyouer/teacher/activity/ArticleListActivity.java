/*
 * Lists the logged-in teacher's articles of one type in a pull-to-refresh list, where the type and
 * the screen title come from the launching intent. onCreate reads both extras, builds the adapter
 * over articleList, registers two receivers and requests page 1. ArticleRefreshReceiver and
 * ArticleRemovedReceiver listen for the post-success and delete-success broadcasts, and onDestroy
 * unregisters them. Tapping a row opens ArticleDetailActivity. Each onStop sends a broadcast for
 * the notice, timetable and recipe types.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.ArticleListAdatper;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.ArticleDetailActivity;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Notice;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	PullToRefreshListView refreshListView;
	List<Tb_Notice> articleList;
	ArticleListAdatper adapter;
	int page = 1;

	String articleType, articleTitle;
	int articleTypeCode;

	private View footerView;

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.article_list_activity);

		// The footer is inflated without a parent and is not added to the list in this class.
		footerView = getLayoutInflater().inflate(R.layout.load_more, null);
		footerView.setOnClickListener(new ArticleListEmptyClickListener(this));

		refreshListView = (PullToRefreshListView) findViewById(R.id.article_list_pull_refresh_list);
		refreshListView.setMode(Mode.BOTH);
		refreshListView
				.setOnRefreshListener(new ArticleListRefreshListener(this));
		listView = refreshListView.getRefreshableView();

		// get parms
		Bundle bundle = this.getIntent().getExtras();
		// Both extras are required. With no extras the bundle is null, and a type string that
		// isn't numeric makes parseInt throw NumberFormatException.
		articleType = bundle.getString("type");
		articleTitle = bundle.getString("title");
		// articleType is kept as a string for the service call and the badge comparison, and
		// articleTypeCode as an int for the adapter and the detail screen.
		articleTypeCode = Integer.parseInt(articleType);

		backText.setVisibility(View.VISIBLE);
		backText.setText(articleTitle);
		// The title is shown through backText, so titleText is hidden even though setupTitleBar
		// still sets its text.
		titleText.setVisibility(View.INVISIBLE);
		setupTitleBar();

		articleList = new ArrayList<Tb_Notice>();
		adapter = new ArticleListAdatper(articleList, ArticleListActivity.this,
				articleTypeCode);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// Both receivers are registered here and unregistered in onDestroy, so they stay active
		// for the whole life of the activity, including while it is stopped.
		postArticleReceiver = new ArticleRefreshReceiver(this);
		IntentFilter postFilter = new IntentFilter(
				"com.selberix.jxb.post_article.success");
		registerReceiver(postArticleReceiver, postFilter);

		deleteArticleReceiver = new ArticleRemovedReceiver(this);
		IntentFilter deleteFilter = new IntentFilter(
				"com.selberix.jxb.delete.article.success");
		registerReceiver(deleteArticleReceiver, deleteFilter);

		loadArticleList(1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (postArticleReceiver != null) {
			unregisterReceiver(postArticleReceiver);
		}

		if (deleteArticleReceiver != null) {
			unregisterReceiver(deleteArticleReceiver);
		}
	}

	private void setupTitleBar() {
		titleText.setText(articleTitle);
		backText.setVisibility(View.VISIBLE);
		backText.setOnClickListener(new ArticleListBackClickListener(this));

		rightButton.setVisibility(View.VISIBLE);
		rightButton.setImageResource(R.drawable.post_notify);
		// The right button opens posting through ArticleListPostClickListener, which is given this
		// activity.
		rightButton.setOnClickListener(new ArticleListPostClickListener(this));
	}

	/**
	 * Code 1 ends a refresh, 2 reloads page 1 and 100 marks the last page (ArticleListHandler).
	 */
	Handler handler = new ArticleListHandler(this);

	/**
	 * requestType is the page number. A full first page completes at once; any other page
	 * completes after one second.
	 */
	final void loadArticleList(final int requestType) {
		ClassCircleDataService.getArticleListByTeacher(AccountDataService
				.getInstance().getLoginUserid(), articleType,
				requestType + "", new ArticleListLoadListener(this, requestType));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list view counts one row ahead of articleList, so position 1 maps to the first
		// article.
		Tb_Notice viewarticle = articleList.get(position - 1);

		Intent intent = new Intent(ArticleListActivity.this,
				ArticleDetailActivity.class);
		Bundle bundle = new Bundle();
		// The detail screen receives the article object, the title, the int type code and
		// isTeacher set to 1.
		bundle.putSerializable("article", viewarticle);
		bundle.putString("title", articleTitle);
		bundle.putInt("types", articleTypeCode);
		bundle.putInt("isTeacher", 1);
		intent.putExtras(bundle);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	private void clearUnreadBadge() {
		// An empty or missing type sends no broadcast.
		if (StringUtils.isEmpty(articleType)) {
			return;
		}
		Intent intent = null;
		// The type string must be the plain decimal form of a QQ360ArticleType value to match.
		// Notice sends badge type 0, timetable 1 and recipe 2, and any other type sends nothing.
		if (articleType.equals(""
				+ Constant.QQ360ArticleType.QQ360ArticleTypeNotice.value())) {
			intent = new Intent("com.selberix.jxb.has.new.t");
			intent.putExtra("type", 0);
		} else if (articleType.equals(""
				+ Constant.QQ360ArticleType.QQ360ArticleTypeTimetable.value())) {
			intent = new Intent("com.selberix.jxb.has.new.t");
			intent.putExtra("type", 1);
		} else if (articleType.equals(""
				+ Constant.QQ360ArticleType.QQ360ArticleTypeRecipe.value())) {
			intent = new Intent("com.selberix.jxb.has.new.t");
			intent.putExtra("type", 2);

		}
		if (intent != null) {
			sendBroadcast(intent);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// This runs on every stop, including when this screen is covered by the detail screen, not
		// only when it is closed.
		clearUnreadBadge();
	}

	/**
	 * postArticleReceiver and deleteArticleReceiver are assigned only in onCreate, and they are
	 * what onDestroy null-checks before unregistering.
	 */
	private ArticleRefreshReceiver postArticleReceiver;

	private ArticleRemovedReceiver deleteArticleReceiver;
}
