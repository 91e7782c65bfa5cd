/*
 * Shows the logged-in teacher's requests to join a class in a pull-to-refresh list and lets them
 * accept or reject pending ones. onCreate creates joinApplyList as the data of JoinClassAdapter
 * and asks for page 1. Each page request passes its index to an ApprovalListLoadListener, and the
 * activity hands itself to that listener, to the refresh and dialog listeners and to the
 * ApprovalHandler held in handler.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.selberix.jxbyouer.teacher.adapter.JoinClassAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ApprovaleActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	List<Tb_Class_apply> joinApplyList;
	JoinClassAdapter adapter;
	ListView listView;
	PullToRefreshListView refreshListView;
	int page = 1;

	View footerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.approvale_activity);

		backText.setVisibility(View.VISIBLE);
		backText.setText("入班审核");
		setupTitleBar();

		// The footer is inflated without a parent. The handler adds it once the last page is in.
		footerView = getLayoutInflater().inflate(R.layout.load_more, null);
		footerView.setOnClickListener(new ApprovaleNoOpClickListener(this));

		refreshListView = (PullToRefreshListView) findViewById(R.id.joinapply_listview);
		refreshListView.setMode(Mode.BOTH);
		refreshListView.setOnRefreshListener(new ApprovaleRefreshListener(this));
		listView = refreshListView.getRefreshableView();
		joinApplyList = new ArrayList<Tb_Class_apply>();
		adapter = new JoinClassAdapter(joinApplyList,
				ApprovaleActivity.this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// Page 1 is requested last, once joinApplyList, the adapter and the item listener all
		// exist.
		loadJoinApplyList(1);
	}

	private void setupTitleBar() {
		titleText.setText("申请列表");
		backText.setVisibility(View.VISIBLE);
		backText.setOnClickListener(new ApprovaleCloseClickListener(this));
	}

	Handler handler = new ApprovalHandler(this);

	final void loadJoinApplyList(int pageIndex) {
		// The page index goes to the service as a decimal string, so page 2 is sent as "2", while
		// the listener receives the same index as an int.
		ClassCircleDataService.getJoinApplyList(AccountDataService
				.getInstance().getLoginUserid(), pageIndex + "",
				new ApprovalListLoadListener(this, pageIndex));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list view counts one row ahead of joinApplyList, so tapping position 1 reads index
		// 0.
		final Tb_Class_apply classApply = joinApplyList.get(position - 1);

		// Taps on requests in any status other than waiting do nothing. For a waiting request the
		// dialog offers reject and agree, and ClassApplyDialogListener is given that request.
		if (classApply.getStatus().intValue() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating
				.getValue()) {
			AlertPromptManager.getInstance().showAlertDialogWithText(
					ApprovaleActivity.this, "审核申请", "是否同意加入班级?", "拒绝", "同意",
					new ClassApplyDialogListener(this, classApply));
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume, including the first one after onCreate, broadcasts the approval action
		// with type 6.
		Intent intent = new Intent("com.selberix.jxb.handler.approval");
		intent.putExtra("type", 6);
		sendBroadcast(intent);
	}
}
