package com.selberix.jxbyouer.common.utils;

public interface DialogViewOnClicked {
    /**
     * Receives the press of a dialog's confirming button, after the dialog has closed.
     */
    void viewOnClicked();
}
