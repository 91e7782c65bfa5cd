/*
 * Opens a date picker for the class album post and delivers the chosen date to the activity's
 * dateSetListener.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class PostClassAlbumsDateClickListener implements View.OnClickListener
{
  final PostClassAlbumsActivity activity;

  PostClassAlbumsDateClickListener(PostClassAlbumsActivity activity){
    this.activity = activity;
  }

  /**
   * Each click builds a new dialog from the activity's shared calendar.
   */
  public void onClick(View v)
  {
    // The picker opens on the stored date.
    new DatePickerDialog(this.activity, this.activity.dateSetListener,
      this.activity.calendar.get(Calendar.YEAR), this.activity.calendar.get(Calendar.MONTH), this.activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
  }
}
