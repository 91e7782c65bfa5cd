/*
 * Back button for CustomPhotoActivity's two-level picker. At depth 0 it finishes the activity. At
 * depth 1 it steps up one level, sets the label to the selection count out of max, shows the main
 * fragment and pops the back stack. Other depths do nothing.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class PhotoBackClickListener implements View.OnClickListener {

    final CustomPhotoActivity activity;

    PhotoBackClickListener(CustomPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        if (activity.depth == 0) {
            activity.finish();
        } else if (activity.depth == 1) {
            activity.depth--;
            activity.backText.setText("返回");
            // With 3 chosen out of a max of 9, the label reads "已选择3/9张".
            activity.backText.setText("已选择" + activity.list.size() + "/" + activity.max + "张");
            activity.manager.beginTransaction().show(activity.fragment).commit();
            activity.manager.popBackStack(0, 0);
        }
    }
}
