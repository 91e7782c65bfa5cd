package com.selberix.jxbyouer.common.view;

/**
 * Shows an auto-dismissing message from the UI thread when it was asked for on another.
 */
class AlertPromptShowRunnable implements Runnable {
    final AlertPromptManager manager;
    final String msg;

    AlertPromptShowRunnable(AlertPromptManager manager, String msg) {
        this.manager = manager;
        this.msg = msg;
    }

    @Override
    public void run() {
        manager.showAutoDismiss(msg);
    }
}
