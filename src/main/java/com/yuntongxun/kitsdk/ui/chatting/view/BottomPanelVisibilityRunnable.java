package com.yuntongxun.kitsdk.ui.chatting.view;

class BottomPanelVisibilityRunnable implements Runnable {
    final CCPChattingFooter2 footer;
    private final int visibility;

    BottomPanelVisibilityRunnable(CCPChattingFooter2 cCPChattingFooter2, int visibility) {
        this.footer = cCPChattingFooter2;
        this.visibility = visibility;
    }

    public void run() {
        this.footer.bottomPanelContainer.setVisibility(visibility);
    }
}
