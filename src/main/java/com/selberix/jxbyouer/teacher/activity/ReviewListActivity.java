/*
 * Shows the review management screen, inflating its layout and looking up the review list view. No
 * data is loaded here.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.R;

/**
 * 审核管理页面管理器
 *
 */
public class ReviewListActivity extends BaseActivity{
	// 审核数据列表
	private ListView listView;

	/**
	 * This must run after setContentView, or findViewById finds nothing.
	 */
	private void findListView() {
		listView = (ListView) findViewById(R.id.review_listview);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_list);
		// Called after setContentView so the list view exists in the hierarchy.
		findListView();
	}
}
