/*
 * Base fragment that, once its activity exists, looks up the title bar widgets inside the support
 * action bar's custom view. It keeps them in fields so subclasses can change the title, buttons
 * and tabs. It also reports page start and end to MobclickAgent on resume and pause.
 */
package com.selberix.jxbyouer.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

	public TextView backText;
	protected TextView titleText;
	protected TextView rightText;
	public ImageButton rightButton,leftButton;
	public RadioButton mRadioButtonleft,mRadioButtonright;
	public LinearLayout ll_titlebar;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host must be an ActionBarActivity with a custom action bar view already set, or this
		// cast throws ClassCastException; an id absent from that view leaves its field null.
		ActionBarActivity actionbar_activity = (ActionBarActivity) getActivity();
		backText = (TextView)actionbar_activity.getSupportActionBar().getCustomView().findViewById(R.id.backTitle);
		titleText = (TextView)actionbar_activity.getSupportActionBar() .getCustomView().findViewById(R.id.actionBarTitle);
		rightText = (TextView)actionbar_activity.getSupportActionBar().getCustomView().findViewById(R.id.rigthText);
		rightButton = (ImageButton) actionbar_activity.getSupportActionBar().getCustomView().findViewById(R.id.rightBtn);
		leftButton = (ImageButton) actionbar_activity.getSupportActionBar().getCustomView().findViewById(R.id.leftBtn);
		ll_titlebar = (LinearLayout) actionbar_activity.getSupportActionBar().getCustomView().findViewById(R.id.ll_titlebar);
		mRadioButtonleft = (RadioButton)actionbar_activity.getSupportActionBar().getCustomView().findViewById(R.id.tv_left);
		mRadioButtonright = (RadioButton)actionbar_activity.getSupportActionBar().getCustomView().findViewById(R.id.tv_right);
		
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every subclass reports the same page name, so all of them are counted as one page.
		MobclickAgent.onPageStart("MainScreen");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
