package com.selberix.jxbyouer.teacher.activity;

import android.app.DatePickerDialog;
import android.view.View;

class PostClassAlbumsDateClickListener implements View.OnClickListener
{
  final PostClassAlbumsActivity activity;

  PostClassAlbumsDateClickListener(PostClassAlbumsActivity activity){
    this.activity = activity;
  }

  public void onClick(View v)
  {
    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the picker opens on the
    // stored date.
    new DatePickerDialog(this.activity, this.activity.dateSetListener,
      this.activity.calendar.get(1), this.activity.calendar.get(2), this.activity.calendar.get(5)).show();
  }
}
