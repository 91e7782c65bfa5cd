/*
 * Supplies photo rows whose count and items come from photoPaths, with each row using the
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

public class BabyShowSelectAdapter extends BaseAdapter {
    private ArrayList<String> photoPaths;
    private Context context;

    public BabyShowSelectAdapter(Context context, ArrayList<String> photoPaths) {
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
        // A row is inflated only when no recycled view is passed in, and a recycled one is
        // returned unchanged, so the layout is built at most once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_baby_show_photo, parent, false);
            ImageView photoImage = (ImageView) convertView.findViewById(R.id.photoImage);
        }
        return convertView;
    }
}
