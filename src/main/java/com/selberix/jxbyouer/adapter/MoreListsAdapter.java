/*
 * Builds a fixed eight-row menu list from hard-coded positions rather than from data. getCount
 * adds four to the four menu titles. getView picks a layout by position: row 0 shows the logged-in
 * user's avatar, name and family score, rows 1, 3 and 6 are blank spacers, and rows 2, 4, 5 and 7
 * are menu entries with an icon, a label and separator lines. The user details are read from the
 * account service on each bind, so that row always reflects the current login.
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

public class MoreListsAdapter extends BaseAdapter {
    private Context context;

    /**
     * Four titles whose count is the base of getCount; getView sets each label itself, so changing
     * this array alone does not change the text shown in the rows.
     */
    private static final String[] menuTitles = {"我的学校", "功能设置", "帮助与反馈", "推荐家园宝幼儿园版"};
    int[] iconIds = {R.drawable.ic_launcher};

    public MoreListsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // 4 titles plus 4 extra rows gives 8 positions, 0 to 7, and the branches in getView cover
        // each of them.
        return this.menuTitles.length + 4;
    }

    @Override
    public Object getItem(int position) {
        return this.menuTitles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Each call inflates a new view and ignores convertView, so rows of the three different
        // layouts never get mixed up through recycling.
        if (position == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_user_avatar, parent, false);
            RoundImageView avatarImageView = (RoundImageView) view.findViewById(R.id.avatarImageView);
            TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
            TextView scoreText = (TextView) view.findViewById(R.id.scoreTextView);
            // The uid is turned into a string for the avatar lookup; the name and score set below
            // come from the same login user entity.
            ImageLoadUtils.getInstance().loadAvarar(""+ AccountDataService.getInstance().getLoginUserEntity().getUid(),
                    avatarImageView);
            nameTextView.setText(AccountDataService.getInstance().getLoginUserEntity().getUsername());
            scoreText.setText("家庭积分:" + AccountDataService.getInstance().getLoginUserEntity().getScore());
        } else if (position == 1 || position == 3 || position == 6) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_space, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_discovery, parent, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.menuIcomImageView);
            TextView textView = (TextView) view.findViewById(R.id.menuNameTextView);
            TextView topLineText = (TextView) view.findViewById(R.id.topSperationLine);
            TextView bottomLineText = (TextView) view.findViewById(R.id.bottomSperationLine);
            TextView spearText = (TextView) view.findViewById(R.id.spearteLine);
            // Rows 4 and 5 form one block: row 4 draws the top line and the inner separator, row 5
            // only the bottom line, while rows 2 and 7 stand alone with both lines.
            if (position == 2) {
                imageView.setImageResource(R.drawable.setting_school_icon);
                textView.setText("我的学校");
                topLineText.setVisibility(View.VISIBLE);
                bottomLineText.setVisibility(View.VISIBLE);
                spearText.setVisibility(View.GONE);
            } else if (position == 4) {
                imageView.setImageResource(R.drawable.q1);
                textView.setText("功能设置");
                topLineText.setVisibility(View.VISIBLE);
                bottomLineText.setVisibility(View.GONE);
                spearText.setVisibility(View.VISIBLE);
            } else if (position == 5) {
                imageView.setImageResource(R.drawable.q3);
                textView.setText("帮助与反馈");
                topLineText.setVisibility(View.GONE);
                bottomLineText.setVisibility(View.VISIBLE);
                spearText.setVisibility(View.GONE);
            } else if (position == 7) {
                imageView.setImageResource(R.drawable.q4);
                textView.setText("推荐家园宝幼儿园版");
                topLineText.setVisibility(View.VISIBLE);
                bottomLineText.setVisibility(View.VISIBLE);
                spearText.setVisibility(View.GONE);
            }
        }

        return view;
    }
}
