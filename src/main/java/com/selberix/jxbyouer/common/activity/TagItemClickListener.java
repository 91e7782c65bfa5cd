/*
 * Toggles a tag row in TagListActivity and keeps three records in step: the adapter's shared
 * selection map keyed by row position, and the activity's lists of tag names and tag ids.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.adapter.TagListAdapter;
import com.selberix.jxbyouer.common.utils.ViewHolder;

class TagItemClickListener implements AdapterView.OnItemClickListener {

    final TagListActivity activity;

    TagItemClickListener(TagListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.checkBox.toggle(); // 改变checkbox状态
        TagListAdapter.getIsSelected().put(position, viewHolder.checkBox.isChecked()); // 将checkbox状态存入.
        if (viewHolder.checkBox.isChecked()) {
            // Ids are stored as decimal strings, so id 42 becomes "42", the form the confirm
            // button returns.
            this.activity.tagNames.add(this.activity.tagList.get(position).getTagname());
            this.activity.selectedTags.add(Long.toString(this.activity.tagList.get(position).getId()));
        } else {
            // Unchecking removes by value, so the first equal name or id string in each list is
            // the one removed.
            this.activity.tagNames.remove(this.activity.tagList.get(position).getTagname());
            this.activity.selectedTags.remove(Long.toString(this.activity.tagList.get(position).getId()));
        }
    }
}
