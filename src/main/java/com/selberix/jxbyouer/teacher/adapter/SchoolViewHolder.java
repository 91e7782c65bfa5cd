/*
 * Caches the name view of one school row along with the adapter that created it.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.widget.TextView;

class SchoolViewHolder {
  TextView nameText;
  final SchoolListAdapter adapter;

  SchoolViewHolder(SchoolListAdapter adapter) {
    this.adapter = adapter;
  }
}
