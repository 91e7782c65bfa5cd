/*
 * ButterKnife injector for the class list holder. The inject method finds the required class-name
 * view in the source by its id, casts it to TextView and stores it on the holder. The reset method
 * clears it so the holder no longer keeps the view.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ClassListAdapter$ViewHolder$$ViewInjector<T extends ClassListAdapter.ViewHolder> implements Injector<T>
{
	@Override
	public void inject(Finder finder, T holder, Object source) {
		View view = (View) finder
		  .findRequiredView(source, 2131558643, "field 'classNameText'");
		holder.classNameText = ((TextView) finder
		  .castView(view, 2131558643, "field 'classNameText'"));
	}


	// 释放对视图的引用
	@Override
	public void reset(T holder) {
	  holder.classNameText = null;
	}
}
