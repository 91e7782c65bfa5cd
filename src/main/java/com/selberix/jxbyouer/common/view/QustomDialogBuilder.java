package com.selberix.jxbyouer.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;

/**
 * A dialog builder whose title, divider and message come from the qustom_dialog_layout layout, so
 * their colours can be set; a custom view goes under the message.
 */
public class QustomDialogBuilder extends AlertDialog.Builder {

    private final View mDialogView;

    private final TextView mTitle;

    private final TextView mMessage;

    private final View mDivider;

    public QustomDialogBuilder(Context context) {
        super(context);
        mDialogView = View.inflate(context, R.layout.qustom_dialog_layout, null);
        setView(mDialogView);
        mTitle = (TextView) mDialogView.findViewById(R.id.alertTitle);
        mMessage = (TextView) mDialogView.findViewById(R.id.message);
        mDivider = mDialogView.findViewById(R.id.titleDivider);
    }

    @Override
    public QustomDialogBuilder setTitle(CharSequence text) {
        mTitle.setText(text);
        return this;
    }

    /**
     * Colour of the title text, as "#RRGGBB".
     */
    public QustomDialogBuilder setTitleColor(String colorString) {
        mTitle.setTextColor(Color.parseColor(colorString));
        return this;
    }

    /**
     * Colour of the line under the title, as "#RRGGBB".
     */
    public QustomDialogBuilder setDividerColor(String colorString) {
        mDivider.setBackgroundColor(Color.parseColor(colorString));
        return this;
    }

    public void setMessageVisible(boolean visible) {
        mMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflates the layout resId under the message; its views are then found through
     * getmDialogView().
     */
    public void setCustomView(int resId, Context context) {
        View customView = View.inflate(context, resId, null);
        ((FrameLayout) mDialogView.findViewById(R.id.customPanel)).addView(customView);
    }

    public View getmDialogView() {
        return mDialogView;
    }
}
