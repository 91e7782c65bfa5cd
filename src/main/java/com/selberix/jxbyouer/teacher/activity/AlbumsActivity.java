/*
 * Hosts one child's album wall. onCreate reads the child id and name from the launching intent,
 * shows the name on the back label, and puts a ChildAlbumsFragment built from the id into the
 * albums_layout container.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.R;
import com.selberix.jxbyouer.teacher.fragment.ChildAlbumsFragment;

/**
 * 
  * 亲亲记 相册墙
  *
 */
public class AlbumsActivity extends BaseActivity{

	private void setupTitleBar() {
		backText.setVisibility(View.VISIBLE);
		backText.setText(childName);
		backText.setOnClickListener(new AlbumsBackListener(this));
	}
	
	
	private String childId;
	private String childName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_albums);
		// getExtras() is used without a null check, so the intent must carry the "childid" and
		// "childname" extras. childName must be read before setupTitleBar, which displays it.
		childId = getIntent().getExtras().getString("childid");
		childName = getIntent().getExtras().getString("childname");
		setupTitleBar();
		ChildAlbumsFragment cc=ChildAlbumsFragment.newInstance(childId);
		getSupportFragmentManager().beginTransaction().replace(R.id.albums_layout, cc).commit();
	}
	
	
}
