/*
 * Hosts the class-album pages in a ViewPager with a sliding tab strip. The pages come from
 * ClassAlbumsPagerAdapter on the support fragment manager. The title bar's back text closes the
 * screen and its right button starts adding an album. Each stop broadcasts the has-new action with
 * type 3, the same action ArticleListActivity sends with types 0 to 2.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;

import com.astuetz.PagerSlidingTabStrip;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.teacher.adapter.ClassAlbumsPagerAdapter;

public class ClassAlbumsContainerActivity extends BaseActivity {

	private ViewPager viewPager;
	private PagerSlidingTabStrip tabStrip;
	private ClassAlbumsPagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		backText.setVisibility(View.VISIBLE);
		backText.setText("班级相册");
		titleText.setVisibility(View.INVISIBLE);
		setContentView(R.layout.class_albums_container_activity);
		setupTitleBar();

		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.class_tabs);
		// The tab text size is set before the strip is attached to the pager.
		tabStrip.setTextSize(17);

		viewPager = (ViewPager) findViewById(R.id.class_pager);

		pagerAdapter = new ClassAlbumsPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);

		// The pager must already have its adapter here, because PagerSlidingTabStrip.setViewPager
		// throws when the pager has none.
		tabStrip.setViewPager(viewPager);
	}

	private void setupTitleBar() {
		titleText.setText("班级相册");
		backText.setVisibility(View.VISIBLE);
		backText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		rightButton.setVisibility(View.VISIBLE);
		rightButton.setImageResource(R.drawable.btn_album_add);
		rightButton.setOnClickListener(new ClassAlbumsContainerPostClickListener(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		// This runs on every stop, including when another screen covers this one.
		Intent intent = new Intent("com.selberix.jxb.has.new.t");
		intent.putExtra("type", 3);
		sendBroadcast(intent);
	}
}
