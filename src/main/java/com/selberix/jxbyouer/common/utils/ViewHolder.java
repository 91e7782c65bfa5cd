/*
 * Holds the name TextView and CheckBox of a list row so they can be reused.
 */
package com.selberix.jxbyouer.common.utils;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 *
 * ViewHolder
 * listview 单选框
 */
public class ViewHolder {
		public TextView name;
		public CheckBox checkBox;
	}
