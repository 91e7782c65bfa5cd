/*
 * Lists a class's children; each row shows the child's avatar and name, one parent in each of two
 * text slots, and an action button. mode is fixed in the constructor, and mode 1 makes the button
 * visible. Every bind attaches a fresh click listener carrying this adapter and the row's student,
 * so a recycled row acts on the child it currently shows.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.entity.ParentVo;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.TeacherClassMemberManagerListener;

import java.util.List;

public class TeacherClassMemberAdapter extends BaseAdapter {
    private Context context;
    private List<Tb_Class_student> students;
    TeacherClassMemberManagerListener listener;
    /**
     * Display mode; getView acts only on the value 1.
     */
    private int mode;

    public TeacherClassMemberAdapter(Context context, List<Tb_Class_student> students,
                                     TeacherClassMemberManagerListener listener, int mode) {
        this.context = context;
        this.students = students;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return students.size();
    }

    @Override
    public Object getItem(int position) {
        return students.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberCardViewHolder holder;
        if (convertView == null) {
            holder = new MemberCardViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_class_member, null);
            holder.avatarView = (RoundImageView) convertView.findViewById(R.id.avatarImageView);
            holder.titleView = (TextView) convertView.findViewById(R.id.childNameText);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.fatherNameText);
            holder.statusView = (TextView) convertView.findViewById(R.id.motherNameText);
            holder.actionButton = (Button) convertView.findViewById(R.id.removeBtn);
            convertView.setTag(holder);
        } else {
            holder = (MemberCardViewHolder) convertView.getTag();
        }

        Tb_Class_student student = students.get(position);
        holder.titleView.setText(student.getChildname());
        // Both parent slots are cleared first, so that a recycled row, or a child without a parent
        // of that kind, shows no stale name.
        holder.subtitleView.setText("");
        holder.statusView.setText("");
        List<ParentVo> parents = student.getParentist();
        // Parents whose type matches the mother role go to statusView and all others go to
        // subtitleView; a later parent of the same kind overwrites an earlier one. For example,
        // father A then mother B gives subtitle A and status B.
        for (ParentVo parentVo : parents) {
            if (parentVo.getUsertype() == Constant.QQ360UserRole.QQ360UserRoleMother.value()) {
                holder.statusView.setText(parentVo.getUsername());
            } else {
                holder.subtitleView.setText(parentVo.getUsername());
            }
        }

        // Other modes never touch the button, so it keeps the visibility set by the layout.
        if (mode == 1) {
            holder.actionButton.setVisibility(View.VISIBLE);
        }

        ImageLoadUtils.getInstance().loadAvarar(""+ student.getChildid(), holder.avatarView);

        // The listener is replaced on every bind so that a click carries the student now bound to
        // this row.
        holder.actionButton.setOnClickListener(new TeacherMemberRemoveListener(this, student));
        return convertView;
    }
}
