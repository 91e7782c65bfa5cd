/*
 * On a long press, opens a menu with the single entry save_to_local and routes the choice through
 * SaveImageDialogListener to the fragment.
 */
package com.yuntongxun.kitsdk.fragment;

import android.view.View;

import com.selberix.jxbyouer.common.library.R;
import com.yuntongxun.kitsdk.view.ECListDialog;

class SaveImageLongClickListener implements View.OnLongClickListener {
    final ImageGalleryFragment fragment;

    SaveImageLongClickListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onLongClick(View v) {
        ECListDialog dlg = new ECListDialog(this.fragment.getActivity(), new String[]{this.fragment.getString(R.string.save_to_local)});
        dlg.setOnDialogItemClickListener(new SaveImageDialogListener(this));
        dlg.show();
        // Returns false, so the press is reported as not consumed even though the dialog is shown.
        return false;
    }
}
