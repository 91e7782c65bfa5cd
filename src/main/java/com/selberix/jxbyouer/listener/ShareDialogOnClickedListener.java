/*
 * Callback from a share dialog that receives a single string id.
 */
package com.selberix.jxbyouer.listener;

public interface ShareDialogOnClickedListener {

    void shareToClassAblums(String Id);

}
