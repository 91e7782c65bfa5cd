package com.selberix.jxbyouer.common.activity;

import android.view.View;

class PhotoBackClickListener implements View.OnClickListener {

    final CustomPhotoActivity activity;

    PhotoBackClickListener(CustomPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Depth 0 closes the screen and depth 1 goes back one level; other depths do nothing.
        if (activity.pageDepth == 0) {
            activity.finish();
        } else if (activity.pageDepth == 1) {
            activity.pageDepth--;
            activity.backText.setText("返回");
            activity.backText.setText("已选择" + activity.selectedPhotos.size() + "/" + activity.maxSelectCount + "张");
            activity.fragmentManager.beginTransaction().show(activity.folderFragment).commit();
            // Pops back stack entries above the one with id 0, since the INCLUSIVE flag is not
            // set.
            activity.fragmentManager.popBackStack(0, 0);
        }
    }
}
