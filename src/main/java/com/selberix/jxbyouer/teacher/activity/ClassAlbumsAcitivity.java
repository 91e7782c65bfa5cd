package com.selberix.jxbyouer.teacher.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.ClassAlbumsAdapter;
import com.selberix.jxbyouer.common.Constant.QQ360HandlerCode;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.entity.Tb_Classcircle;
import com.selberix.jxbyouer.listener.OnDataLoadListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the class albums for the first class found in the user's children record. Pull-down
 * reloads the first page.
 */
public class ClassAlbumsAcitivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	@InjectView(R.id.listview)
	PullToRefreshListView listview;

	List<Tb_Albums> albums;
	ClassAlbumsAdapter adapter;
	int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.class_albums_activity);
		// Must run after setContentView so that listview can be found, and before listview is
		// used.
		ButterKnife.inject(this);

		albums = new ArrayList<Tb_Albums>();
		adapter = new ClassAlbumsAdapter(albums, ClassAlbumsAcitivity.this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);

		// Only a single-direction listener is set, and every refresh reloads page 1.
		listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				loadChildClassAlbums(1);
			}
		});

		loadChildClassAlbums(1);

		deleteAlbumsReceiver = new ClassAlbumsRemovedReceiver();
		IntentFilter filter = new IntentFilter(
				"com.selberix.jxb.del.albums.success");
		registerReceiver(deleteAlbumsReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (deleteAlbumsReceiver != null) {
			unregisterReceiver(deleteAlbumsReceiver);
		}
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			listview.onRefreshComplete();
			switch (message.what) {
			// What 0 is the code posted by loadChildClassAlbums on success. Clearing here makes
			// the new page replace the old list.
			case 0:
				albums.clear();
				break;
			}
			albums.addAll((List<Tb_Albums>) message.obj);
			adapter.notifyDataSetChanged();
		}
	};

	/**
	 * The parameter shadows the page field. Only the first class entry is used. With no entries,
	 * classid and schoolid are sent as empty strings.
	 */
	final void loadChildClassAlbums(int page) {
		List<Tb_Class_student> studentlist = AccountDataService.getInstance()
				.getUserChildren().getClassStudentList();

		String classid = "", schoolid = "";
		// only the first class of the child is used
		for (Tb_Class_student mc : studentlist) {
			classid = "" + mc.getClassid();
			schoolid = "" + mc.getSchoolid();
			break;
		}

		ClassCircleDataService.getChildClassAlbums(classid, schoolid,
				AccountDataService.getInstance().getLoginUserid(), page,
				new OnDataLoadListener() {

					@SuppressWarnings("unchecked")
					@Override
					public void success(Object result) {
						Tb_Classcircle info = (Tb_Classcircle) result;
						Message msg = handler.obtainMessage(0,
								info.getFileList());
						msg.sendToTarget();
					}

					@Override
					public void error(String strdata) {
						Message msg = handler
								.obtainMessage(QQ360HandlerCode.QQ360Failed);
						msg.sendToTarget();
					}

				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(ClassAlbumsAcitivity.this,
				ClassAlbumsDetialActivity.class);
		intent.putExtra("albums", albums.get(position));
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	private ClassAlbumsRemovedReceiver deleteAlbumsReceiver;

	private class ClassAlbumsRemovedReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Tb_Albums albums = (Tb_Albums) intent.getSerializableExtra("albums");
			// A missing "albums" extra is ignored. Only the first album with the same id is
			// removed, and the method then returns.
			if (albums != null && ClassAlbumsAcitivity.this.albums.size() > 0) {
				for (int i = 0; i < ClassAlbumsAcitivity.this.albums.size(); i++) {
					Tb_Albums album = ClassAlbumsAcitivity.this.albums.get(i);
					if (album.getId() == albums.getId()) {
						ClassAlbumsAcitivity.this.albums.remove(i);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			}
		}
	}
}
