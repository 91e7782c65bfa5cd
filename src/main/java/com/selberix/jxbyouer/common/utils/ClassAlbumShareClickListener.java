/*
 * Click handler for a share dialog button. It forwards the captured content to the
 * ShareDialogOnClickedListener's shareToClassAblums and then closes the dialog.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.AlertDialog;
import android.view.View;

import com.selberix.jxbyouer.listener.ShareDialogOnClickedListener;

final class ClassAlbumShareClickListener implements View.OnClickListener {
    final ShareDialogOnClickedListener listener;
    final String content;
    final AlertDialog dialog;

    ClassAlbumShareClickListener(ShareDialogOnClickedListener listener,String content,AlertDialog dialog) {
        this.listener = listener;
        this.content = content;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The callback runs before dismiss, so if it throws, the dialog stays open.
        listener.shareToClassAblums(content);
        dialog.dismiss();
    }
}
