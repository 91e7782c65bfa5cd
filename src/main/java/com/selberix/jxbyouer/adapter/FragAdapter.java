/*
 * Pages a mutable list of fragments in a ViewPager. The add and replace methods change the list,
 * then call notifyDataSetChanged so the pager re-reads the count and the pages.
 */
package com.selberix.jxbyouer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragAdapter extends FragmentPagerAdapter{
	 private boolean fragmentsChanged;
	private List<Fragment> fragments;
	
	public FragAdapter(FragmentManager fm) {
		super(fm);
	}
	public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		fragmentsChanged=false;
		this.fragments = fragments;
	}
	public void addFragment(int index, Fragment fragment) {
		fragments.add(index, fragment);
		notifyDataSetChanged();
	}
	public void addFragment(Fragment fragment) {
		fragments.add(fragment);
		notifyDataSetChanged();
	}
	public void replaceFragment(int index, Fragment fragment) {
		fragmentsChanged=true;
		fragments.set(index, fragment);
		notifyDataSetChanged();
	}
	

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	/**
	 * Every path returns POSITION_NONE, so after each notify the pager treats all pages as changed
	 * and rebuilds them. The flag is reset here and does not alter the result.
	 */
	@Override
	public int getItemPosition(Object object) {
		fragmentsChanged=true;
		if (fragmentsChanged) {
			fragmentsChanged = false;
			return POSITION_NONE;
		}
		return POSITION_NONE;
	}
}
