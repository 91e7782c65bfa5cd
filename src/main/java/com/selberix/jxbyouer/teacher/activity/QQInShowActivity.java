/*
 * Shows a pull-to-refresh grid of open albums for the logged-in user, filtered by a school type,
 * and opens an album's detail screen when one is tapped. onCreate works out schoolType from the
 * login teacher entity and its class list. It then binds the adapter to the albums list and
 * requests page 1 through loadAlbums. The parse listener, refresh listener and handler are each
 * given this activity, so they can reach albums, adapter, page and loadAlbums, which are
 * package-private.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.adapter.QQInShowAdapter;
import com.selberix.jxbyouer.common.Constant.QQ360SchoolType;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.teacher.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class QQInShowActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	PullToRefreshGridView gridView;
	List<Tb_Albums> albums;
	QQInShowAdapter adapter;
	/**
	 * The first request uses page 1, the value passed by onCreate.
	 */
	int page = 1;
	Handler handler = new QQInShowRefreshHandler(this);
	
	private void setupTitleBar() {
		backText.setVisibility(View.VISIBLE);
		backText.setText("亲亲秀");
		backText.setOnClickListener(new QQInShowCloseListener(this));
	}

	/**
	 * The page is passed both to the service and to the parse listener, so the callback knows
	 * which page its result belongs to.
	 */
	final void loadAlbums(int page)
	{
		// This reads schoolType, so it must run only after onCreate has assigned it.
		AlbumsDataService.getOpenAlbumsList(AccountDataService.getInstance().getLoginUserid(), schoolType.value(), page, new QQInShowAlbumsParseListener(this, page));
	}

	/**
	 * This stays null until onCreate sets it, just before the first loadAlbums call.
	 */
	private com.selberix.jxbyouer.common.Constant.QQ360SchoolType schoolType;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qqin_show);
		setupTitleBar();
		
		LoginTeacherEntity user = (LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();
		List<Tb_Class_Teacher> aar = user.getClassteacherList();
		// Kindergarten is the fallback when neither the user nor any class supplies a type.
		schoolType = QQ360SchoolType.QQ360SchoolTypeKindergarten;
    	if (user.getSchooltype() != null)
    	{
    		schoolType = QQ360SchoolType.valueOf(user.getSchooltype());
    	}
    		// Each class with a non-null classtype overwrites schoolType, so the last such class
    		// in the list wins over the user's own school type. For example, classes [null, A, B]
    		// give B.
    		for (Tb_Class_Teacher teacher : aar) {
					if (teacher.getClasstype() != null)
					{
						schoolType = QQ360SchoolType.valueOf(teacher.getClasstype());
					}
				
    		}
		// onItemClick indexes this same list by grid position, so it must be the list handed to
		// the adapter.
		albums = new ArrayList<Tb_Albums>();
    	
    	gridView = (PullToRefreshGridView) findViewById(R.id.albumsGridview);
    	adapter = new QQInShowAdapter(this, albums);
    	gridView.setAdapter(adapter);
    	gridView.setOnItemClickListener(this);
    	// With BOTH, the grid accepts a pull gesture from the top and from the bottom.
    	gridView.setMode(Mode.BOTH);
    	gridView.setOnRefreshListener(new QQInShowRefreshListener(this));
    	loadAlbums(page);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MobclickAgent.onEvent(this, "albums_look_detail_from_qqshow");
		// The grid position is used directly as the index into albums. The local variable shadows
		// the field.
		Tb_Albums albums = this.albums.get(position);
		Intent intent = new Intent(this, AlbumsDetailActivity.class);
		// The album object itself travels under the key "albums" for AlbumsDetailActivity to read.
		intent.putExtra("albums", albums);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
