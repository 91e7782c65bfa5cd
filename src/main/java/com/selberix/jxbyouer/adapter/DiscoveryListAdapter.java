/*
 * Builds a grouped menu list from a string array, where listType 1 and any other value choose
 * different row plans. Some positions inflate a blank spacer row. The rest show menus[position]
 * beside an icon chosen by position, and toggle three separator lines so the row looks boxed, or
 * opens, sits in the middle of, or closes a group. Each getView inflates anew with nothing
 * recycled. The static menus and menusurl arrays are overwritten by every constructor call, so all
 * instances and static readers see the latest arrays.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;

public class DiscoveryListAdapter extends BaseAdapter {

    private Context context;
    public static String[] menus;
    public static String[] menusurl;
    private int listType;

    public DiscoveryListAdapter(Context context,String[] menus,String[] menusurl,int type){
        this.context=context;
        this.menus=menus;
        this.menusurl=menusurl;
        this.listType=type;
    }
    @Override
    public int getCount() {
        // Spacer rows count too, so menus needs an entry at each spacer index even though its text
        // is never shown.
        return menus.length;
    }

    @Override
    public Object getItem(int position) {
        return menus[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // Type 1 plan: spacers at 1 and 4; position 0 stands alone and boxed, then groups run from
        // 2 and from 5 to the end.
        if(listType==1){
            // Spacer rows use list_item_space and set no text, icon or lines.
            if (position == 1||position==4) {
                view = LayoutInflater.from(context).inflate(R.layout.list_item_space, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.list_item_discovery, parent, false);
                ImageView menuIconImageView = (ImageView) view.findViewById(R.id.menuIcomImageView);
                TextView menuNameTextView = (TextView) view.findViewById(R.id.menuNameTextView);
                TextView topSperationLine = (TextView) view.findViewById(R.id.topSperationLine);
                TextView bottomSperationLine = (TextView) view.findViewById(R.id.bottomSperationLine);
                TextView spareteLine = (TextView) view.findViewById(R.id.spearteLine);
                // Text comes straight from menus, but icons are fixed by index, so reordering
                // menus changes labels without moving icons.
                menuNameTextView.setText(menus[position]);
                if(position==3){
                    menuIconImageView.setImageResource(R.drawable.classical);
                }else if (position==6){
                    menuIconImageView.setImageResource(R.drawable.music);
                }else if(position==7){
                    menuIconImageView.setImageResource(R.drawable.good_story);
                }else if(position==5){
                    menuIconImageView.setImageResource(R.drawable.classical);
                }else if(position==2){
                    menuIconImageView.setImageResource(R.drawable.smart_family);
                }else{
                    menuIconImageView.setImageResource(R.drawable.qinqin_show);
                }
                if(position==0|| position==1){
                    topSperationLine.setVisibility(View.VISIBLE);
                    bottomSperationLine.setVisibility(View.VISIBLE);
                    spareteLine.setVisibility(View.GONE);
                }else if(position==menus.length-1||position==3){
                    topSperationLine.setVisibility(View.GONE);
                    bottomSperationLine.setVisibility(View.VISIBLE);
                    spareteLine.setVisibility(View.GONE);
                }else if(position==2||position==5) {
                    topSperationLine.setVisibility(View.VISIBLE);
                    bottomSperationLine.setVisibility(View.GONE);
                    spareteLine.setVisibility(View.VISIBLE);
                }else{
                    topSperationLine.setVisibility(View.GONE);
                    bottomSperationLine.setVisibility(View.GONE);
                    spareteLine.setVisibility(View.VISIBLE);
                }
            }
        }else{
                // Other types: spacers at 1 and 3, so 2 forms a group of its own and the second
                // group runs from 4 to the end.
                if (position == 1 || position == 3) {
                    view = LayoutInflater.from(context).inflate(R.layout.list_item_space, parent, false);
                }else {
                    view = LayoutInflater.from(context).inflate(R.layout.list_item_discovery, parent, false);
                    ImageView menuIconImageView = (ImageView) view.findViewById(R.id.menuIcomImageView);
                    TextView menuNameTextView = (TextView) view.findViewById(R.id.menuNameTextView);
                    TextView topSperationLine = (TextView) view.findViewById(R.id.topSperationLine);
                    TextView bottomSperationLine = (TextView) view.findViewById(R.id.bottomSperationLine);
                    TextView spareteLine = (TextView) view.findViewById(R.id.spearteLine);
                    menuNameTextView.setText(menus[position]);
                    //使用另外的图片
                    if (position == 2) {
                        menuIconImageView.setImageResource(R.drawable.smart_family);
                    }else if (position==5){
                        menuIconImageView.setImageResource(R.drawable.music);
                    }else if (position==4){
                        menuIconImageView.setImageResource(R.drawable.classical);
                    }else if(position==6){
                        menuIconImageView.setImageResource(R.drawable.good_story);
                    }else {
                        menuIconImageView.setImageResource(R.drawable.qinqin_show);
                    }
                    if (position == 0 || position == 1) {
                        topSperationLine.setVisibility(View.VISIBLE);
                        bottomSperationLine.setVisibility(View.VISIBLE);
                        spareteLine.setVisibility(View.GONE);
                    } else if (position == menus.length - 1) {
                        topSperationLine.setVisibility(View.GONE);
                        bottomSperationLine.setVisibility(View.VISIBLE);
                        spareteLine.setVisibility(View.GONE);
                    } else if (position == 2) {
                        topSperationLine.setVisibility(View.VISIBLE);
                        bottomSperationLine.setVisibility(View.VISIBLE);
                        spareteLine.setVisibility(View.GONE);
                    } else if (position == 4) {
                        topSperationLine.setVisibility(View.VISIBLE);
                        bottomSperationLine.setVisibility(View.GONE);
                        spareteLine.setVisibility(View.VISIBLE);
                    } else {
                        topSperationLine.setVisibility(View.GONE);
                        bottomSperationLine.setVisibility(View.GONE);
                        spareteLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        return view;
    }
}
