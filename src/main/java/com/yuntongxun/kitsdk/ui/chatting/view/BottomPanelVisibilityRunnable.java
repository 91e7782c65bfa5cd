/*
 * Sets the footer's bottom panel container to a visibility fixed at construction, when the
 * footer's handler runs it later.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

class BottomPanelVisibilityRunnable implements Runnable {
    final CCPChattingFooter2 footer;
    private final int visibility;

    BottomPanelVisibilityRunnable(CCPChattingFooter2 footer, int visibility) {
        this.footer = footer;
        this.visibility = visibility;
    }

    public void run() {
        this.footer.bottomPanelContainer.setVisibility(visibility);
    }
}
