/*
 * Maps an app panel item's label string resource id to the matching AppPanel callback for picking
 * a picture, taking a picture or picking a file.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import com.selberix.jxbyouer.common.library.R;

class PanelItemClickForwarder implements AppGrid.OnCapabilityItemClickListener {
    final AppPanel panel;

    PanelItemClickForwarder(AppPanel appPanel) {
        this.panel = appPanel;
    }

    public void onPanleItemClick(int position, int labelId, String text) {
        // The listener is read at each click, so clicks made before one is set are ignored.
        // Unknown label ids are ignored too, and position and text go unused.
        if (this.panel.onAppPanelItemClickListener != null) {
            if (labelId == R.string.app_panel_pic) {
                this.panel.onAppPanelItemClickListener.OnSelectImageClick();
            } else if (labelId == R.string.app_panel_tackpic) {
                this.panel.onAppPanelItemClickListener.OnTakingPictureClick();
            } else if (labelId == R.string.app_panel_file) {
                this.panel.onAppPanelItemClickListener.OnSelectFileClick();
            }
        }
    }
}
