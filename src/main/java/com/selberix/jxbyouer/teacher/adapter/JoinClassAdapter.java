/*
 * Lists requests to join a class, one row per Tb_Class_apply. Each row shows the child's avatar
 * loaded by child id, the child's name, a line naming the class asked for, and a colored status
 * label. Rows are inflated once and recycled through the holder kept in the view's tag. The status
 * is matched against the join-apply status constants: both accept states share a green agreed
 * label and both reject states a red refused label. Waiting gets a grey unhandled label and
 * revoked an orange one.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.entity.Tb_Class_apply;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class JoinClassAdapter extends BaseAdapter {

    private List<Tb_Class_apply> applyList;
    private Context context;


    public JoinClassAdapter(List<Tb_Class_apply> applyList,Context context)
    {
        this.applyList = applyList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return applyList.size();
    }

    @Override
    public Object getItem(int i) {
        return applyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        JoinClassAdapter.ViewHolder viewHolder ;
        if(view == null)
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The row is inflated against the parent for layout params but left unattached, since
            // the list attaches it.
            view = inflater.inflate(R.layout.item_join_class,viewGroup,false);
            viewHolder = new JoinClassAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (JoinClassAdapter.ViewHolder) view.getTag();
        }

        Tb_Class_apply classApply = applyList.get(i);

        // 加载头像
        ImageLoadUtils.getInstance().loadAvarar(classApply.getChildid()+"",viewHolder.avatarImageView);

        // 孩子名称
        viewHolder.childNameText.setText(classApply.getChildname());

        //申请加入
        viewHolder.contentText.setText("申请加入"+classApply.getClassname());


        // Accept and first-accept show the same label and color, so the row does not tell them
        // apart.
        if(classApply.getStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept.getValue()
                ||
                classApply.getStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusFirstAccept.getValue())
        {
            viewHolder.statusText.setText("已同意");
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.green_light));
        }
        else if(classApply.getStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating.getValue())
        {
            viewHolder.statusText.setText("未处理");
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.grey));
        }
        else if(classApply.getStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusReject.getValue()
                || classApply.getStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusFirstReject.getValue())
        {
            viewHolder.statusText.setText("已拒绝");
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.red_normal));
        }
        else if(classApply.getStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusRevocation.getValue())
        {
            viewHolder.statusText.setText("已撤销");
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.orange_normal));
        }




        return view;
    }

    /**
     * The field names must match the ones the injector assigns, since it sets each field by id.
     */
    static class ViewHolder
    {

        @InjectView(R.id.avatar_image_view)
        RoundImageView avatarImageView;

        @InjectView(R.id.child_name_text)
        TextView childNameText;

        @InjectView(R.id.content_text)
        TextView contentText;

        @InjectView(R.id.status_text)
        TextView statusText;

        public ViewHolder(View view)
        {
            // Must run on the inflated row before the adapter reads any field.
            ButterKnife.inject(this,view);
        }
    }
}
