/*
 * Feeds a grid of visitor avatars, one image per cell. getView reuses cells through a tagged
 * VisitorViewHolder and loads each avatar by the visitor's user id, turned into a string.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;

import java.util.List;

public class VisitorAdapter extends BaseAdapter {
    private Context context;
    private List<Tb_Children_Visitor> visitors;

    public VisitorAdapter(Context context, List<Tb_Children_Visitor> visitors) {
        this.context = context;
        this.visitors = visitors;
    }

    @Override
    public int getCount() {
        return visitors.size();
    }

    @Override
    public Object getItem(int position) {
        return visitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VisitorViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the grid's layout parameters apply
            // to the cell.
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_visitor_item, parent, false);
            holder = new VisitorViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatarImage);
            convertView.setTag(holder);
        } else {
            holder = (VisitorViewHolder) convertView.getTag();
        }

        Tb_Children_Visitor visitor = visitors.get(position);
        // A null entry starts no avatar load.
        if (visitor != null) {
            ImageLoadUtils.getInstance().loadAvarar(""+visitor.getVuserid(), holder.avatar);
        }
        return convertView;
    }
}
