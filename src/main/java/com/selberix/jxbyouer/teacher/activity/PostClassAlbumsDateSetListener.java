/*
 * Receives the date picked in the dialog. It shows the date in the activity's date label and
 * stores it in the shared calendar, so the next picker opens on it.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class PostClassAlbumsDateSetListener implements DatePickerDialog.OnDateSetListener
{
  final PostClassAlbumsActivity activity;

  PostClassAlbumsDateSetListener(PostClassAlbumsActivity activity){
    this.activity = activity;
  }

  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
  {
    // DatePicker months start at 0, so one is added for display: monthOfYear 2 shows as 3月.
    this.activity.dateText.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
    this.activity.calendar.set(Calendar.YEAR, year);
    this.activity.calendar.set(Calendar.MONTH, monthOfYear);
    this.activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
  }
}
