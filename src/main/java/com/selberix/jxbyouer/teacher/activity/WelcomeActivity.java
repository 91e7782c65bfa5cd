/*
 * Shows the first-run guide as a ViewPager of three full-screen images and moves to LoginActivity
 * when the start button is tapped. onCreate records the first-time flag, builds one ImageView per
 * drawable in guideImages and hands them to WelcomePagerAdapter. WelcomePageChangeListener
 * receives this activity, so it can reach the package-private guideLayout.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页面管理器
 *
 */
public class WelcomeActivity extends Activity implements View.OnClickListener {
	private ViewPager viewPager;
	private List<ImageView> pages;
	private WelcomePagerAdapter pagerAdapter;
	/**
	 * The page order in the pager follows this array, and the length of this array sets the page
	 * count.
	 */
	private int[] guideImages = {R.drawable.welcome_one_grow, R.drawable.welcome_two_class_circle,
			R.drawable.welcome_three_babyshow};
	RelativeLayout guideLayout;
	private Button startBtn;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.startBtn:
				startActivity(new Intent(this, LoginActivity.class));
				// finish() removes the guide from the back stack, so Back from login does not
				// return here.
				finish();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature must be requested before any content is set, so this call comes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// The flag is saved as true every time this screen is created.
		LocalConfigManager.saveSecureBoolean(this, "key_of_first_time", true);
		viewPager = (ViewPager) findViewById(R.id.welcomeViewPager);
		guideLayout = (RelativeLayout) findViewById(R.id.guideLayout);
		startBtn = (Button) findViewById(R.id.startBtn);
		startBtn.setOnClickListener(this);

		//初始化引导图片列表
		pages = new ArrayList<ImageView>();
		// FIT_XY stretches each guide image to fill its page, without keeping the aspect ratio.
		for (int i = 0; i < guideImages.length; i++) {
			ImageView page = new ImageView(this);
			page.setScaleType(ImageView.ScaleType.FIT_XY);
			page.setImageResource(guideImages[i]);
			pages.add(page);
		}
		pagerAdapter = new WelcomePagerAdapter(this, pages);
		viewPager.setAdapter(pagerAdapter);
		// Page changes go to a listener that holds this activity.
		viewPager.setOnPageChangeListener(new WelcomePageChangeListener(this));
	}
}
