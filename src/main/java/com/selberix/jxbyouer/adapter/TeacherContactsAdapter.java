/*
 * Lists department users; each row shows a round avatar loaded by user id and the user's name.
 * getView reuses rows through a tagged TeacherViewHolder and looks up the two views only when a
 * row is first inflated. It rebinds both views on every call, so recycled rows show the current
 * user.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.entity.Tb_Dept_User;

import java.util.List;

public class TeacherContactsAdapter extends BaseAdapter {
    private Context context;
    private List<Tb_Dept_User> users;

    public TeacherContactsAdapter(Context context, List<Tb_Dept_User> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeacherViewHolder holder;
        if (convertView == null) {
            holder = new TeacherViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listivew_item_teacher, null);
            holder.avatar = (RoundImageView) convertView.findViewById(R.id.avatarImageView);
            holder.nameText = (TextView) convertView.findViewById(R.id.teacherNameText);
            convertView.setTag(holder);
        } else {
            holder = (TeacherViewHolder) convertView.getTag();
        }

        Tb_Dept_User user = users.get(position);
        // The user id is concatenated with an empty string to give the string key that the avatar
        // loader takes.
        ImageLoadUtils.getInstance().loadAvarar(""+ user.getUserid(), holder.avatar);
        holder.nameText.setText(user.getUsername());
        return convertView;
    }
}
