/*
 * Tells a new user what is still missing from their profile and offers a way into the main screen.
 * On open it shows a dialog listing missing avatars and invitations, and the one clickable row
 * starts MainActivity.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.teacher.R;

public class InviteActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout enterMainLayout;

    @Override
    public void onClick(View view) {
        QQ360Log.e("InviteActivity","邀请家人"+ view.getId());
        switch (view.getId()){
            case R.id.enter_main_layout:
                // This activity is not finished, so Back from the main screen returns here.
                Intent enterIntent = new Intent(this,MainActivity.class);
                startActivity(enterIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);

        enterMainLayout = (RelativeLayout) findViewById(R.id.enter_main_layout);
        enterMainLayout.setOnClickListener(this);

        QQ360Log.e("InviteActivity","邀请并设置头像");
        // The negative button has a null listener, so it only closes the dialog; the positive
        // button's action belongs to InviteDialogListener, which is given this activity.
        new AlertDialog.Builder(this).setTitle("提示").setIcon(R.drawable.team_icon)
                .setMessage("您未设置孩子的头像\n您未设置自己的头像\n您未邀请家人")
                .setPositiveButton("稍后完善",new InviteDialogListener(this))
                .setNegativeButton("完善资料",null)
                .show();
    }
}
