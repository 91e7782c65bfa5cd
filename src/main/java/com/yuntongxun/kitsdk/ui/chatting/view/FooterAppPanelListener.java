/*
 * Relays the app panel's picture, camera and file item clicks to the footer's
 * panelRequestListener; while that listener is null, each click is dropped without effect.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

class FooterAppPanelListener implements AppPanel.OnAppPanelItemClickListener {
    final CCPChattingFooter2 footer;

    /**
     * The listener keeps the footer rather than the request listener, so a panelRequestListener
     * set or replaced later still receives clicks.
     */
    FooterAppPanelListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public void OnSelectFileClick() {
        if (this.footer.panelRequestListener != null) {
            this.footer.panelRequestListener.OnSelectFileRequest();
        }
    }

    public void OnSelectImageClick() {
        if (this.footer.panelRequestListener != null) {
            this.footer.panelRequestListener.OnSelectImageReuqest();
        }
    }

    public void OnTakingPictureClick() {
        if (this.footer.panelRequestListener != null) {
            this.footer.panelRequestListener.OnTakingPictureRequest();
        }
    }
}
