/*
 * Chat button handler for the child's father. It opens the yuntongxun kit chatting screen with the
 * father as the one-to-one conversation target.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;

import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.selberix.jxbyouer.teacher.R;

//家庭联系沟通 聊天按钮
class ChildFamilyChatClickListener implements View.OnClickListener {
    final ChildFamilyActivity activity;

    ChildFamilyChatClickListener(ChildFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ECChattingActivity.class);
        // 单聊参数，聊天的时候要知道当前双方谁和谁聊天
        intent.putExtra("com.yuntongxun.kitsdk.conversation.target",
                 "" + activity.father.getId());
        // The target key gets the father's id as text and contact_user gets his username. The
        // father must be loaded before a click, since both values are read from him.
        intent.putExtra("contact_user",
                activity.father.getUsername());

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
