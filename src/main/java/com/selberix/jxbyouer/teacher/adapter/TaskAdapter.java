/*
 * Shows the main menu entries, each with an icon resource, a name and a count badge over the icon.
 * Rows are inflated once and recycled. The holder injects its views and builds its badge when it
 * is created. Every bind then sets the icon, title and badge from the MenuEntity at that position.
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
import com.selberix.jxbyouer.common.view.BadgeView;
import com.selberix.jxbyouer.teacher.entity.MenuEntity;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class TaskAdapter extends BaseAdapter {

    private List<MenuEntity> menuList;
    private Context context;

    public TaskAdapter(List<MenuEntity> menuList, Context context) {
        this.menuList = menuList;
        this.context = context;
    }


    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int i) {
        return menuList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        TaskAdapter.ViewHolder viewHolder;

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_main_menu, viewGroup, false);
            // The context is passed so the holder can build its badge view.
            viewHolder = new TaskAdapter.ViewHolder(context ,view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (TaskAdapter.ViewHolder) view.getTag();
        }

        MenuEntity menuEntity = menuList.get(i);

        // 设置图标
        viewHolder.iconImageView.setImageResource(menuEntity.getResId());

        // 设置标题
        viewHolder.menuTextView.setText(menuEntity.getName());

        // A zero or negative count hides the badge. Any positive count, such as 3, shows it with
        // the text 3.
        if(menuEntity.getBadgeCount() == 0 || menuEntity.getBadgeCount() < 0)
        {
            viewHolder.badgeView.hide();
        }
        else
        {
            // The badge is shown or hidden on every bind, so a recycled row drops a badge left
            // from an earlier entry.
            viewHolder.badgeView.show();
            viewHolder.badgeView.setText(menuEntity.getBadgeCount()+"");
        }


        return view;
    }

    // 性能优化
    public static class ViewHolder {

        @InjectView(R.id.icon_image_view)
        ImageView iconImageView;

        @InjectView(R.id.menu_text_view)
        TextView menuTextView;

        BadgeView badgeView;

        public ViewHolder(Context context, View view) {
            ButterKnife.inject(this, view);
            // The badge is attached to the icon view, so injection has to run first. Building it
            // in the holder gives one badge per row rather than one per bind.
            badgeView = new BadgeView(context , iconImageView);
            badgeView.setBadgePosition(2);
            badgeView.setBadgeMargin(10);
        }
    }
}
