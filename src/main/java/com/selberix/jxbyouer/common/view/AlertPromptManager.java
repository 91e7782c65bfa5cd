package com.selberix.jxbyouer.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * The app's prompts: a message that goes away by itself, the loading dialog that stays until
 * hide() and the confirm dialogs that hand their buttons to a DialogButtonOnClickedListener. The
 * message may be asked for from any thread, the dialogs from the UI thread.
 */
public class AlertPromptManager {

    private static AlertPromptManager instance;

    /**
     * The loading dialog that is showing now, or null.
     */
    private ProgressDialog loadingDialog;

    public static AlertPromptManager getInstance() {
        if (instance == null) {
            instance = new AlertPromptManager();
        }
        return instance;
    }

    /**
     * Shows a short message over any screen; it needs no activity and goes away by itself. Asked
     * for on a worker thread, it is shown from the UI thread.
     */
    public void showAutoDismiss(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new AlertPromptShowRunnable(this, msg));
            return;
        }
        Toast.makeText(GlobalContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a loading dialog that the user can't close; it replaces one that is already showing.
     */
    public void showLoadingWithMessage(Context context, String msg) {
        hide();
        loadingDialog = ProgressDialog.show(context, null, msg);
    }

    /**
     * Closes the loading dialog, if one is showing.
     */
    public void hide() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Asks to confirm with the buttons 取消 and 确定.
     */
    public void showAlertDialog(Activity activity, String title, String msg, DialogButtonOnClickedListener listener) {
        showAlertDialogWithText(activity, title, msg, "取消", "确定", listener);
    }

    /**
     * Tells the user something with the one button 确定.
     */
    public void showAlertOKDialog(Activity activity, String title, String msg, DialogButtonOnClickedListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", new AlertPromptButtonListener(listener)).show();
    }

    /**
     * Asks to confirm with two named buttons: the left one cancels, the right one confirms.
     */
    public void showAlertDialogWithText(Activity activity, String title, String msg, String leftBtn, String rightBtn,
            DialogButtonOnClickedListener listener) {
        buildDialogWithText(activity, title, msg, leftBtn, rightBtn, listener).show();
    }

    /**
     * As showAlertDialogWithText, but neither the back key nor a touch outside closes the dialog.
     */
    public void showAlertDialogWithTextNotCancel(Activity activity, String title, String msg, String leftBtn,
            String rightBtn, DialogButtonOnClickedListener listener) {
        buildDialogWithText(activity, title, msg, leftBtn, rightBtn, listener).setCancelable(false).show();
    }

    private AlertDialog.Builder buildDialogWithText(Activity activity, String title, String msg, String leftBtn,
            String rightBtn, DialogButtonOnClickedListener listener) {
        AlertPromptButtonListener buttons = new AlertPromptButtonListener(listener);
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setNegativeButton(leftBtn, buttons).setPositiveButton(rightBtn, buttons);
    }
}
