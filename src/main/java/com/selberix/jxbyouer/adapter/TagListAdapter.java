/*
 * Binds tags to rows that show a name and a checkbox. Each checkbox is restored on every bind from
 * a static map keyed by position. Building an adapter replaces that map, so the most recently
 * built adapter defines the state. Other code reads or changes it through getIsSelected.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.ViewHolder;
import com.selberix.jxbyouer.entity.Tb_TagTwo;

import java.util.HashMap;
import java.util.List;

/**
 * Tag rows with a checkbox. The checked state of each position is kept in a static map, which the
 * row click listener updates and a new adapter resets to all unchecked.
 */
public class TagListAdapter extends BaseAdapter {

    /**
     * Static, so it is shared by every instance. It holds state only for the latest adapter's tag
     * list.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private List<Tb_TagTwo> tags;
    private Context context;

    public TagListAdapter(List<Tb_TagTwo> tags, Context context) {
        this.tags = tags;
        this.context = context;
        isSelected = new HashMap<Integer, Boolean>();
        // One false entry per position, from 0 to size minus 1. An empty tag list gives an empty
        // map.
        for (int i = 0; i < tags.size(); i++) {
            isSelected.put(i, false);
        }
    }

    /**
     * Returns the live map itself. Writes to it change what the next bind shows.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tag_list_item, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.tag_name);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.tag_check);
            // TagItemClickListener reads the holder back from the row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(tags.get(position).getTagname());
        // The Boolean is unboxed, so every bound position needs an entry. Positions added after
        // construction have none.
        holder.checkBox.setChecked(isSelected.get(position));
        return convertView;
    }
}
