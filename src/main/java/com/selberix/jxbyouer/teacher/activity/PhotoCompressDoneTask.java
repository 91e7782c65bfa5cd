/*
 * Runs on the UI thread after PhotoCompressTask ends: it refreshes the article activity's image
 * grid, then hides the loading prompt.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.view.AlertPromptManager;

class PhotoCompressDoneTask implements Runnable
{
  final PhotoCompressTask compressTask;

  PhotoCompressDoneTask(PhotoCompressTask compressTask){
    this.compressTask = compressTask;
  }

  public void run()
  {
    this.compressTask.activity.imageAdapter.notifyDataSetChanged();
    AlertPromptManager.getInstance().hide();
  }
}
