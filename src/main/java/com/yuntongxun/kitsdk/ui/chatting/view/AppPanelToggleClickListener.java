/*
 * Toggles the chat footer's app panel from a button click, reading and changing the footer's
 * shared panel, keyboard and chatting-mode state. With the bottom panel hidden it opens the app
 * panel. With the smiley panel showing it swaps to the app panel. Otherwise it closes the bottom
 * panel and brings the soft keyboard back to the message field.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.View;

class AppPanelToggleClickListener implements View.OnClickListener {
    final CCPChattingFooter2 footer;

    AppPanelToggleClickListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public void onClick(View v) {
        // With the bottom panel hidden, the app panel is built lazily and shown in place of the
        // smiley panel, and MODE_VOICE falls back to MODE_TEXT.
        if (this.footer.isButtomPanelNotVisibility()) {
            this.footer.hideSoftKeyboard();
            // The panel is built on first use only, but initItems still runs on every open.
            if (this.footer.appPanel == null) {
                this.footer.initAppPanel();
            }
            this.footer.appPanel.initItems();
            if (this.footer.smileyPanel != null) {
                this.footer.smileyPanel.setVisibility(View.GONE);
            }
            this.footer.appPanel.setVisibility(View.VISIBLE);
            this.footer.setInputFocus(false);
            if (this.footer.chattingMode == CCPChattingFooter2.MODE_VOICE) {
                this.footer.switchChattingMode(CCPChattingFooter2.MODE_TEXT);
            }
            this.footer.bottomPanelContainer.setVisibility(View.VISIBLE);
            this.footer.appPanel.setVisibility(View.VISIBLE);
            return;
        }
        // Reached only when the bottom panel is already visible, so this step either swaps from
        // smiley to app panel or closes the panel.
        if (this.footer.smileyPanel.getVisibility() == View.VISIBLE) {
            this.footer.smileyPanel.setVisibility(View.GONE);
            this.footer.appPanel.setVisibility(View.VISIBLE);
            this.footer.updateBottomPanel(View.VISIBLE, 22, false);
        } else {
            this.footer.resetBottomPanel();
            this.footer.setInputFocus(true);
            this.footer.inputMethodManager.showSoftInput(this.footer.messageEditText, 0);
        }
    }
}
