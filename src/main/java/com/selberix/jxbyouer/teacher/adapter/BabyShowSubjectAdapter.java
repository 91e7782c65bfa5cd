/*
 * Adapter whose row count and items follow photoPaths. Each row shows a freshly inflated
 * item_baby_show_subject layout, ignoring any recycled view and the item at its position.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selberix.jxbyouer.R;

import java.util.ArrayList;

public class BabyShowSubjectAdapter extends BaseAdapter{
    private ArrayList<String> photoPaths;
    private Context context;

    public BabyShowSubjectAdapter(Context context, ArrayList<String> photoPaths){
        this.context = context;
        this.photoPaths = photoPaths;
    }

    @Override
    public int getCount() {
        return photoPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return photoPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot set to false returns the new row, so the AdapterView can add
        // it to parent itself.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_baby_show_subject,parent,false);
        return convertView;
    }
}
