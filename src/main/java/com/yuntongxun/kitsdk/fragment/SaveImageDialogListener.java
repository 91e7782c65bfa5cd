/*
 * Passes the index chosen in the save-image menu to the fragment's handleMenuItemClick; the
 * one-entry menu built by SaveImageLongClickListener gives index 0.
 */
package com.yuntongxun.kitsdk.fragment;

import android.app.Dialog;

import com.yuntongxun.kitsdk.view.ECListDialog.OnDialogItemClickListener;

class SaveImageDialogListener implements OnDialogItemClickListener {
    final SaveImageLongClickListener parent;

    SaveImageDialogListener(SaveImageLongClickListener parent) {
        this.parent = parent;
    }

    public void onDialogItemClick(Dialog d, int position) {
        this.parent.fragment.handleMenuItemClick(position);
    }
}
