/*
 * Lists recent visitors, one row per Tb_Children_Visitor. Each row shows the name, a role label,
 * an avatar loaded by the visitor's user id and the visit time. Rows are inflated once, their four
 * views are found by id into a holder kept in the view's tag, and the holder is reused when the
 * row is recycled.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;

import java.util.List;

public class RecentlyVisitorAdapter extends BaseAdapter
{

    private Context context;
    private List<Tb_Children_Visitor> visitorList;

    public RecentlyVisitorAdapter(Context context, List<Tb_Children_Visitor> visitorList) {
        this.context = context;
        this.visitorList = visitorList;
    }


    @Override
    public int getCount() {
        return visitorList.size();
    }

    @Override
    public Object getItem(int i) {
        return visitorList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        RecentlyVisitorViewHolder holder;

        if (convertView == null) {

            // The holder is created first and its fields are filled only after the row is
            // inflated.
            holder = new RecentlyVisitorViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_recently_visitor, parent ,false);

            holder.avatarImage = (ImageView) convertView.findViewById(R.id.avatar_image);
            holder.nameText = (TextView) convertView.findViewById(R.id.name_text);
            holder.roleText = (TextView) convertView.findViewById(R.id.role_text);
            holder.timeText = (TextView) convertView.findViewById(R.id.time_text);

            convertView.setTag(holder);
        }
        else
        {
            holder =(RecentlyVisitorViewHolder) convertView.getTag();
        }

        Tb_Children_Visitor visitor = visitorList.get(i);
        holder.nameText.setText(visitor.getUsername());

        // The friend label is the default for any visitor type outside 1 to 8, such as 0 or 9,
        // because the switch overrides it only for those codes.
        String role = "朋友";

        // Types map to roles: 1 father, 2 mother, 3 teacher, 4 and 5 paternal grandfather and
        // grandmother, 6 and 7 maternal grandfather and grandmother, and 8 aunt. Type 6, for
        // example, gives the maternal grandfather label.
        switch (visitor.getVusertype())
        {
            case 1:
                role = "爸爸";
                break;

            case 2:
                role = "妈妈";
                break;

            case 3:
                role = "老师";
                break;
            case 4:
                role = "爷爷";
                break;
            case 5:
                role = "奶奶";
                break;
            case 6:
                role = "外公";
                break;
            case 7:
                role = "外婆";
                break;
            case 8:
                role = "阿姨";
                break;

        }

        // The role is set on every bind, so a recycled row never keeps the previous visitor's
        // role.
        holder.roleText.setText(role);


        ImageLoadUtils.getInstance().loadAvarar(visitor.getVuserid()+"",holder.avatarImage);

        // Visit time is shown in a 24-hour year-month-day hours:minutes:seconds pattern.
        holder.timeText.setText(DateUtils.longTimeToString(visitor.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));



        return convertView;
    }
}
