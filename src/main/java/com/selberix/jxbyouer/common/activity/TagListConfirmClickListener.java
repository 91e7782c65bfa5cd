/*
 * Returns TagListActivity's selection with RESULT_OK: the chosen names under "tags" and their ids
 * under "ids", in the order they were checked.
 */
package com.selberix.jxbyouer.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

class TagListConfirmClickListener implements View.OnClickListener {

    final TagListActivity activity;

    TagListConfirmClickListener(TagListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Both lists must be ArrayList instances, or these casts throw ClassCastException.
        bundle.putStringArrayList("tags", (ArrayList<String>) this.activity.tagNames);
        bundle.putStringArrayList("ids", (ArrayList<String>) this.activity.selectedTags);
        intent.putExtras(bundle);
        this.activity.setResult(Activity.RESULT_OK, intent);// 设置返回数据
        this.activity.finish();
    }
}
