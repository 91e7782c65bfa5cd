/*
 * Lists the recent visitors of one child, whose id arrives in the "childid" intent extra. The
 * visitors list is wrapped by the adapter, and RecentlyVisitorDataListener receives this activity
 * when the request is sent. Item clicks are handled by RecentlyVisitorItemListener, which also
 * gets the activity.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.selberix.jxbyouer.teacher.adapter.RecentlyVisitorAdapter;
import com.selberix.jxbyouer.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近访客页面管理器
 */
public class RecentlyVisitorActivity extends BaseActivity{
	// 最近访客listView
	private ListView listView;
	// 最近访问适配器
	RecentlyVisitorAdapter adapter;
	// 访问记录
	List<Tb_Children_Visitor> visitors;

	/**
	 * 装载到访记录到当前列表
	 * @param childId
	 */
	private void loadVisitors(String childId) {
		// The listener is built with this activity so that the result can be applied to its
		// visitors list and adapter.
		AlbumsDataService.totallastvisitorlist(childId, new RecentlyVisitorDataListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recently_visitor);
		backText.setVisibility(View.VISIBLE);
		backText.setText("最近访客");
		listView = (ListView) findViewById(R.id.visitorListView);
		Intent intent = getIntent();
		visitors = new ArrayList<Tb_Children_Visitor>();
		// The adapter is built with the application context rather than the activity.
		adapter = new RecentlyVisitorAdapter(getApplicationContext(), visitors);
		listView.setAdapter(adapter);
		String childId = intent.getStringExtra("childid");
		// A missing or blank id skips the request entirely, so the list stays empty.
		if (childId != null && !childId.trim().equals(""))
		{
			loadVisitors(childId);
		}
		// Click handling is attached whether or not a load was started.
		listView.setOnItemClickListener(new RecentlyVisitorItemListener(this));

	}
}
