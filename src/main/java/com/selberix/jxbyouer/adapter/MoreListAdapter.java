/*
 * Builds a fixed six-row menu. Row 0 is a header with the logged-in user's avatar, name and score,
 * rows 1 and 4 are blank spacers, and rows 2, 3 and 5 are menu entries with fixed icons, labels
 * and separator lines. User data comes from the AccountDataService singleton on every bind, and no
 * row view is recycled.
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
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.data.service.AccountDataService;

public class MoreListAdapter extends BaseAdapter{

    int[] icons={R.drawable.ic_launcher};
    private static final String[] menuNames={"功能设置","帮助与反馈","推荐家校宝幼儿园版"};
    private Context context;
    public MoreListAdapter(Context context){
        this.context=context;
    }
    @Override
    public int getCount() {
        // Three labels plus the header and two spacer rows give six rows.
        return menuNames.length+3;
    }

    @Override
    public Object getItem(int position) {
        // Indexes menuNames by raw row position, while rows take their labels from literals in
        // getView, so the two do not line up by index.
        return menuNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=null;
        // Needs a logged-in user: getLoginUserEntity() is dereferenced twice, for name and score,
        // and the avatar is loaded by user id as a string.
        if(position==0){
            view= LayoutInflater.from(context).inflate(R.layout.list_item_user_avatar, parent,false);
            RoundImageView avatarImageView = (RoundImageView)view.findViewById(R.id.avatarImageView);
            TextView nameView=(TextView)view.findViewById(R.id.nameTextView);
            TextView scoreTextView=(TextView)view.findViewById(R.id.scoreTextView);
            ImageLoadUtils.getInstance().loadAvarar(""+AccountDataService.getInstance().getLoginUserid(),avatarImageView);
            nameView.setText(AccountDataService.getInstance().getLoginUserEntity().getUsername());
            scoreTextView.setText("我的积分:"+AccountDataService.getInstance().getLoginUserEntity().getScore());
        }else if(position==1||position==4){
            view = LayoutInflater.from(context).inflate(R.layout.list_item_space, parent, false);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.list_item_discovery, parent, false);
            ImageView menuIconImageView = (ImageView) view.findViewById(R.id.menuIcomImageView);
            TextView menuNameTextView = (TextView) view.findViewById(R.id.menuNameTextView);
            TextView topSperationLine = (TextView) view.findViewById(R.id.topSperationLine);
            TextView bottomSperationLine = (TextView) view.findViewById(R.id.bottomSperationLine);
            TextView spareteLine = (TextView) view.findViewById(R.id.spearteLine);
            // Labels here repeat the menuNames strings literally, so renaming one needs both
            // places changed.
            if(position==2){
                menuIconImageView.setImageResource(R.drawable.q1);
                menuNameTextView.setText("功能设置");
                topSperationLine.setVisibility(View.VISIBLE);
                // Row 2 opens the group above row 3 with a top border and an inner line; row 3
                // closes it with only a bottom border.
                bottomSperationLine.setVisibility(View.GONE);
                spareteLine.setVisibility(View.VISIBLE);
            }else if(position==3){
                menuIconImageView.setImageResource(R.drawable.q3);
                menuNameTextView.setText("帮助与反馈");
                topSperationLine.setVisibility(View.GONE);
                bottomSperationLine.setVisibility(View.VISIBLE);
                spareteLine.setVisibility(View.GONE);
            }else{
                menuIconImageView.setImageResource(R.drawable.q4);
                menuNameTextView.setText("推荐家校宝幼儿园版");
                topSperationLine.setVisibility(View.VISIBLE);
                bottomSperationLine.setVisibility(View.VISIBLE);
                spareteLine.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
