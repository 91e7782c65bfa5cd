/*
 * A grid that turns an array of string resource ids into text cells and keeps that array. A tap
 * then reports the position, the id at that position and the cell's text to one registered
 * listener. setItems must run before any tap.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.selberix.jxbyouer.common.library.R;

/**
 * The app panel's grid of actions, each a labelled cell. A tap reports the cell's label id.
 */
public class AppGrid extends GridView implements AdapterView.OnItemClickListener {

    public interface OnCapabilityItemClickListener {
        void onPanleItemClick(int position, int labelId, String text);
    }

    private OnCapabilityItemClickListener onCapabilityItemClickListener;

    private int[] items;

    public AppGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The grid listens to its own taps and forwards them through onItemClick.
        setOnItemClickListener(this);
    }

    /**
     * Shows one cell for each string id.
     */
    public void setItems(int[] items) {
        // The ids keep the same order as the labels, so position i maps to both items[i] and the
        // adapter's i-th string; for example, a tap on cell 1 reports items[1] and labels[1].
        this.items = items;
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = getContext().getString(items[i]);
        }
        setAdapter(new ArrayAdapter<String>(getContext(), R.layout.ytx_app_grid_item, R.id.app_grid_item_name, labels));
    }

    public void setOnCapabilityItemClickListener(OnCapabilityItemClickListener listener) {
        this.onCapabilityItemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener registered, a tap does nothing.
        if (onCapabilityItemClickListener != null) {
            onCapabilityItemClickListener.onPanleItemClick(position, items[position], (String) getAdapter().getItem(position));
        }
    }
}
