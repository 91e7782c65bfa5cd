/*
 * Shows the class albums of the logged-in user's child in a pull-to-refresh list and reloads them
 * when an album is deleted. onCreate injects the list, builds FixColumnClassAlbumsAdapter over
 * albums, requests page 1 and registers ClassAlbumsRemovedReceiver. onDestroy unregisters that
 * receiver. Each request takes the class and school of the first entry in the child's class list
 * and passes the page to a ClassAlbumsLoadListener. Tapping a row opens the detail screen for that
 * album.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.FixColumnClassAlbumsAdapter;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ClassAlbumsAcitivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	@InjectView(R.id.listview)
	PullToRefreshListView listview;

	List<Tb_Albums> albums;
	FixColumnClassAlbumsAdapter adapter;
	int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.class_albums_activity);
		// Injection must come after setContentView, because the list is looked up in the inflated
		// layout.
		ButterKnife.inject(this);

		albums = new ArrayList<Tb_Albums>();
		adapter = new FixColumnClassAlbumsAdapter(albums, ClassAlbumsAcitivity.this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);

		// Pull-down reloads page 1; pull-up, where the list's mode allows it, loads the next page.
		listview.setOnRefreshListener(new ClassAlbumsRefreshListener(this));

		// Page 1 is requested before the delete receiver is registered.
		loadChildClassAlbums(1);

		deleteAlbumsReceiver = new ClassAlbumsRemovedReceiver(this);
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

	Handler handler = new ClassAlbumsHandler(this);

	/**
	 * The page parameter hides the page field, so this method reads only the value passed in.
	 */
	final void loadChildClassAlbums(int page) {
		// getUserChildren and its student list must not be null, since both are dereferenced here.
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
				new ClassAlbumsLoadListener(this, page));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(ClassAlbumsAcitivity.this,
				ClassAlbumsDetialActivity.class);
		// The tapped album is passed as the "albums" extra.
		intent.putExtra("albums", albums.get(position));
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	private ClassAlbumsRemovedReceiver deleteAlbumsReceiver;
}
