/*
 * Callback for a dialog's two buttons: confirm and cancel.
 */
package com.selberix.jxbyouer.listener;

public interface DialogButtonOnClickedListener {

    void onOkBtnClick();

    void onCancelBtnClick();

}
