/*
 * Opens the approval screen from the task fragment's host activity when clicked, sliding the new
 * screen in from the right.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.teacher.activity.ApprovaleActivity;

/**
 * 任务Fragment
 * 待审核按钮点击事件
 */
class ApprovalOpenListener implements View.OnClickListener {

    final TaskFragment fragment;

    ApprovalOpenListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // The intent, the start and the transition all go through the fragment's current activity,
        // so the fragment must still be attached when the click arrives.
        Intent i = new Intent(fragment.getActivity(), ApprovaleActivity.class);
        fragment.getActivity().startActivity(i);
        fragment.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

    }

}
