package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.BadgeView;

// 性能优化
public class TaskAdapter$ViewHolder {

    @InjectView(R.id.icon_image_view)
    ImageView iconImageView;

    @InjectView(R.id.menu_text_view)
    TextView menuTextView;

    BadgeView badgeView;

    /**
     * Injection must run before the badge is built, since BadgeView is anchored to iconImageView.
     * In the reverse order it would get null.
     */
    public TaskAdapter$ViewHolder(Context context, View view) {
        ButterKnife.inject(this, view);
        badgeView = new BadgeView(context , iconImageView);
        badgeView.setBadgePosition(2);
        badgeView.setBadgeMargin(10);
    }
}
