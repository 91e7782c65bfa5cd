package com.selberix.jxbyouer.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.RoundImageView;

/**
 * Holds the row views of item_join_class. One is created per inflated row and reused through the
 * view tag.
 */
class JoinClassAdapter$ViewHolder
{

    @InjectView(R.id.avatar_image_view)
    RoundImageView avatarImageView;

    @InjectView(R.id.child_name_text)
    TextView childNameText;

    @InjectView(R.id.content_text)
    TextView contentText;

    @InjectView(R.id.status_text)
    TextView statusText;

    public JoinClassAdapter$ViewHolder(View view)
    {
        // All four fields are bound here, before the adapter fills any of them.
        ButterKnife.inject(this,view);
    }
}
