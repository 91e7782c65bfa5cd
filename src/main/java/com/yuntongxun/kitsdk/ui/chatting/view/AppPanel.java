package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selberix.jxbyouer.common.library.R;

/**
 * The chat footer's panel of actions: pick a picture, take one, or pick a file.
 */
public class AppPanel extends LinearLayout {

    public interface OnAppPanelItemClickListener {
        void OnSelectImageClick();

        void OnTakingPictureClick();

        void OnSelectFileClick();
    }

    OnAppPanelItemClickListener onAppPanelItemClickListener;

    private final AppGrid appGrid;

    public AppPanel(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ytx_app_panel, this, true);
        appGrid = (AppGrid) findViewById(R.id.app_panel_grid);
        appGrid.setOnCapabilityItemClickListener(new PanelItemClickForwarder(this));
    }

    public void setOnAppPanelItemClickListener(OnAppPanelItemClickListener listener) {
        this.onAppPanelItemClickListener = listener;
    }

    /**
     * Fills the grid with the panel's three actions. The footer builds the panel once and calls
     * this then, and again whenever the attach button opens the panel.
     */
    public void initItems() {
        appGrid.setItems(new int[]{R.string.app_panel_pic, R.string.app_panel_tackpic, R.string.app_panel_file});
    }
}
