package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.Constant.QQ360HandlerCode;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.selberix.jxbyouer.listener.AlertDialogWithTextListener;
import com.selberix.jxbyouer.listener.OnDataLoadListener;
import com.selberix.jxbyouer.teacher.adapter.JoinClassAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the join-class applications for the logged-in user and lets a waiting application be
 * accepted or refused.
 */
public class ApprovaleActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	List<Tb_Class_apply> joinApplyList;
	JoinClassAdapter adapter;
	ListView listView;
	PullToRefreshListView refreshListView;
	/**
	 * Incremented before each pull-up request, so the first pull-up asks for page 2. Pull-down
	 * asks for page 1 and leaves this field unchanged.
	 */
	int page = 1;

	View footerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.approvale_activity);

		backText.setVisibility(View.VISIBLE);
		backText.setText("入班审核");
		registerKickOffReceiver();

		// The footer is inflated without a parent. The handler removes it after every message.
		footerView = getLayoutInflater().inflate(R.layout.load_more, null);
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.e("i", "footerview click");
			}
		});

		refreshListView = (PullToRefreshListView) findViewById(R.id.joinapply_listview);
		// BOTH enables pull-down (reload page 1) and pull-up (next page).
		refreshListView.setMode(Mode.BOTH);
		refreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(
						getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				loadJoinApplyList(1);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(
						getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				loadJoinApplyList(++page);
			}
		});
		listView = refreshListView.getRefreshableView();
		joinApplyList = new ArrayList<Tb_Class_apply>();
		adapter = new JoinClassAdapter(joinApplyList,
				ApprovaleActivity.this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		loadJoinApplyList(1);
	}

	private void registerKickOffReceiver() {
		titleText.setText("申请列表");
		backText.setVisibility(View.VISIBLE);
		backText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.e("i", "back button click");
				finish();
			}
		});
	}

	/**
	 * Bound to the looper of the thread that creates the activity. Data-service callbacks post
	 * here, so the list and adapter change only on that thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message message) {
			hideWaittingDialog();

			switch (message.what) {
			case QQ360HandlerCode.QQ360HandlerCodeLoadJoinApply:
				joinApplyList.addAll((List<Tb_Class_apply>) message.obj);
				adapter.notifyDataSetChanged();

			case QQ360HandlerCode.QQ360HandlerCodeRefreshJoinApply:
				joinApplyList.addAll((List<Tb_Class_apply>) message.obj);
				adapter.notifyDataSetChanged();

				break;
			case QQ360HandlerCode.QQ360HandlerCodeJoinSuccess:
				showAlertWithMessage("审批成功");
				adapter.notifyDataSetChanged();

				break;
			case QQ360HandlerCode.QQ360HandlerCodeRefuseSuccess:
				showAlertWithMessage("审批成功");
				adapter.notifyDataSetChanged();

				break;
			case QQ360HandlerCode.QQ360Failed:
				showAlertWithMessage("加载数据失败,请重试");
			}

			// Runs after every message, failures included, so the pull indicator never keeps
			// spinning.
			refreshListView.onRefreshComplete();
			refreshListView.getRefreshableView().removeFooterView(footerView);
		}
	};

	final void loadJoinApplyList(int pageIndex) {
		ClassCircleDataService.getJoinApplyList(AccountDataService
				.getInstance().getLoginUserid(), pageIndex + "",
				new OnDataLoadListener() {
					@Override
					public void success(Object result) {
						if (page == 1) {
							Message msg = handler
									.obtainMessage(
											QQ360HandlerCode.QQ360HandlerCodeRefreshJoinApply,
											result);
							msg.sendToTarget();
						} else {
							Message msg = handler
									.obtainMessage(
											QQ360HandlerCode.QQ360HandlerCodeLoadJoinApply,
											result);
							msg.sendToTarget();
						}
					}

					@Override
					public void error(String message) {
						Message msg = handler
								.obtainMessage(QQ360HandlerCode.QQ360Failed);
						msg.sendToTarget();
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Subtracts 1 because the pull-to-refresh list puts its own header at position 0, so
		// position 1 is the first application.
		final Tb_Class_apply classApply = joinApplyList.get(position - 1);

		// Only applications still waiting open the dialog; other clicks do nothing. getStatus()
		// must not return null here.
		if (classApply.getStatus().intValue() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating
				.getValue()) {
			AlertPromptManager.getInstance().showAlertDialogWithText(
					ApprovaleActivity.this, "审核申请", "是否同意加入班级?", "拒绝", "同意",
					new AlertDialogWithTextListener() {
						@Override
						public void clickLeftButton() {
							// The left button is "refuse" and sends "0"; the right button is
							// "agree" and sends "1".
							approveForJoinClass(classApply, "0");
						}

						@Override
						public void clickRightButton() {
							approveForJoinClass(classApply, "1");
						}

						private void approveForJoinClass(Tb_Class_apply classapply, String isReceive) {
							// The approver id comes from the parent id of the current user's
							// children record, not from the login user id.
							ClassCircleDataService.approveForJoinClass(AccountDataService
									.getInstance().getUserChildren().getParentid()
									+ "", classapply.getId() + "", isReceive,
									new OnDataLoadListener() {

										@Override
										public void success(Object result) {
											Message msg = handler.obtainMessage(
													QQ360HandlerCode.QQ360HandlerCodeJoinSuccess,
													result);
											msg.sendToTarget();
										}

										@Override
										public void error(String message) {
											Message msg = handler
													.obtainMessage(QQ360HandlerCode.QQ360Failed);
											msg.sendToTarget();
										}

									});
						}
					});
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Sent on every resume, including a return from another screen, with type 6 as the only
		// extra.
		Intent intent = new Intent("com.selberix.jxb.handler.approval");
		intent.putExtra("type", 6);
		sendBroadcast(intent);
	}
}
