/*
 * Shows a list of schools, each row holding only the school name. A new row is inflated only when
 * the list hands back no view to reuse. Its name view is found once and kept in a SchoolViewHolder
 * stored as the view's tag, which later calls read back.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_School;

import java.util.List;

public class SchoolListAdapter extends BaseAdapter {

    private Context context;
    private List<Tb_School> schoolList;


    public SchoolListAdapter(Context context, List<Tb_School> schoolList)
    {
        this.context = context;
        this.schoolList = schoolList;
    }


    @Override
    public int getCount() {
        return schoolList.size();
    }

    @Override
    public Object getItem(int i) {
        return schoolList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, not an id taken from the school.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        SchoolViewHolder holder;

        if(view == null)
        {
            holder = new SchoolViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_school_list, viewGroup, false);
            holder.nameText = (TextView)view.findViewById(R.id.name_text);
            view.setTag(holder);
        }
        else
        {
            holder = (SchoolViewHolder) view.getTag() ;
        }

        Tb_School school = schoolList.get(i);

        // The text is reset on every call, so a recycled row always shows the current school.
        holder.nameText.setText(school.getSchoolname());

        return view;
    }
}
