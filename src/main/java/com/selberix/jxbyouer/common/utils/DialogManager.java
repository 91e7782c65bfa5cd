package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;

/**
 * The app update dialogs, built on the common_dialog layout: a message over the buttons bto1
 * (later) and bto2 (update now).
 */
public class DialogManager {

    /**
     * An update the user must take: only the update button, and the dialog can't be closed
     * otherwise.
     */
    public static void showMustAppDialog(Activity activity, String content, DialogViewOnClicked listener) {
        AlertDialog dialog = createDialog(activity, content);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.bto1).setVisibility(View.GONE);
        dialog.findViewById(R.id.bto2).setOnClickListener(new DialogConfirmClickListener(dialog, listener));
    }

    /**
     * An update the user may put off with the later button.
     */
    public static void showAppUpdateDialog(Activity activity, String content, DialogViewOnClicked listener) {
        AlertDialog dialog = createDialog(activity, content);
        dialog.findViewById(R.id.bto1).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.findViewById(R.id.bto2).setOnClickListener(new DialogOkClickListener(dialog, listener));
    }

    /**
     * Shows the dialog with its message; the buttons are wired by the caller.
     */
    private static AlertDialog createDialog(Activity activity, String content) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(R.layout.common_dialog).show();
        ((TextView) dialog.findViewById(R.id.hinttv)).setText(content);
        return dialog;
    }
}
