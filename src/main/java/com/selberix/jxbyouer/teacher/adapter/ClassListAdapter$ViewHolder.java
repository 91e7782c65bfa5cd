package com.selberix.jxbyouer.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;

// 性能优化
class ClassListAdapter$ViewHolder {

    @InjectView(R.id.class_name_text)
    TextView classNameText;

    /**
     * Views are looked up once per inflated row. Recycled rows reuse them through the tag.
     */
    public ClassListAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
