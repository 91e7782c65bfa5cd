/*
 * Adapter whose row count and items follow photoPaths, with every row a freshly inflated
 * item_baby_show_photo layout.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selberix.jxbyouer.R;

import java.util.ArrayList;

public class BabyShowStartAdapter extends BaseAdapter{
    private ArrayList<String> photoPaths;
    private Context context;

    public BabyShowStartAdapter(Context context, ArrayList<String> photoPaths){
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
        // convertView is replaced on every call, so rows are never recycled and each bind creates
        // a new view.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_baby_show_photo,parent,false);
        ImageView photoImage = (ImageView)convertView.findViewById(R.id.photoImage);
        return convertView;
    }
}
