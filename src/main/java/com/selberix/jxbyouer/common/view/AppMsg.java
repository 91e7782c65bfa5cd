/*
 * Builds the band as a plain TextView, adds it to the activity's content frame and posts a task to
 * the band that removes it later. The two styles differ only in how long the band stays and its
 * colour.
 */
package com.selberix.jxbyouer.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A message in a coloured band across the top of a screen's content, taken away after the time
 * its style gives.
 */
public class AppMsg {

    /**
     * Info messages stay 3 seconds and alerts 5. Both colours have full alpha, so the band is
     * opaque.
     */
    public static final Style STYLE_INFO = new Style(3000, 0xFF2E7D32);

    public static final Style STYLE_ALERT = new Style(5000, 0xFFC62828);

    final Activity activity;
    final CharSequence text;
    final Style style;

    AppMsg(Activity activity, CharSequence text, Style style) {
        this.activity = activity;
        this.text = text;
        this.style = style;
    }

    public static AppMsg makeText(Activity activity, CharSequence text, Style style) {
        return new AppMsg(activity, text, style);
    }

    public void show() {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(style.background);
        view.setGravity(Gravity.CENTER);
        // Ten density-independent pixels, so at density 2.0 each side gets 20 px of padding.
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The content view is a FrameLayout, so TOP gravity lays the full-width band over the
        // screen's own views instead of pushing them down.
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.postDelayed(new AppMsgRemoveRunnable(content, view), style.duration);
    }

    /**
     * How long a message stays, in milliseconds, and the colour of its band.
     */
    public static class Style {
        final int duration;
        final int background;

        Style(int duration, int background) {
            this.duration = duration;
            this.background = background;
        }
    }
}
