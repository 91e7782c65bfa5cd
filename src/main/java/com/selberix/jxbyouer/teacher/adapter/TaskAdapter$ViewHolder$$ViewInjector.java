/*
 * ButterKnife injector for the menu holder. The inject method finds the icon and menu text views
 * by id, casts them to ImageView and TextView and sets them on the holder; the reset method nulls
 * both.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class TaskAdapter$ViewHolder$$ViewInjector<T extends TaskAdapter.ViewHolder> implements Injector<T>
{
	@Override
	public void inject(Finder finder, T holder, Object source) {
		View view = (View) finder
		  .findRequiredView(source, 2131558805, "field 'iconImageView'");
		holder.iconImageView = ((ImageView) finder
		  .castView(view, 2131558805, "field 'iconImageView'"));
		view = (View) finder
		  .findRequiredView(source, 2131558806, "field 'menuTextView'");
		holder.menuTextView = ((TextView) finder
		  .castView(view, 2131558806, "field 'menuTextView'"));
	}


	// 释放对视图的引用
	@Override
	public void reset(T holder) {
	  holder.iconImageView = null;
	  holder.menuTextView = null;
	}
}
