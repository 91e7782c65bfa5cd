package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Asks for confirmation before deleting. Nothing is removed until the dialog reports its OK
 * button.
 */
class DeleteAlbumClickListener implements View.OnClickListener {
    final ClassAlbumsDetialActivity activity;

    DeleteAlbumClickListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Analytics event, sent before the dialog and whatever the user picks.
        MobclickAgent.onEvent(activity.getApplicationContext(), "release photo");
        AlertPromptManager.getInstance().showAlertDialogWithText(activity, "提示", "您确定要从班级相册中删除该相册？", "点错了", "删除", new DeleteAlbumDialogListener(this));
    }
}
