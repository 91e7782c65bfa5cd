/*
 * Runs the activity's submitAlbum off the UI thread, reaching the activity through the click
 * listener that started it.
 */
package com.selberix.jxbyouer.teacher.activity;

class PublishTask implements Runnable
{
  final PublishClickListener clickListener;

  PublishTask(PublishClickListener clickListener){
    this.clickListener = clickListener;
  }

  public void run()
  {
    this.clickListener.activity.submitAlbum();
  }
}
