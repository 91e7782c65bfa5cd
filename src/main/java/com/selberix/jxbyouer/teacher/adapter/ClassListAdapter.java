/*
 * Shows a list of classes, one row per Tb_Class with only the class name. Rows are inflated once
 * and then recycled: the holder made at inflation is stored in the view's tag and read back when
 * the list passes the row in again.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Class;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class ClassListAdapter extends BaseAdapter {

    private Context context;
    private List<Tb_Class> classList;

    public ClassListAdapter(Context context, List<Tb_Class> classList)
    {
        this.context  = context;
        this.classList = classList;
    }


    @Override
    public int getCount() {
        return classList.size();
    }

    @Override
    public Object getItem(int i) {
        return classList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it follows the row's place and not the class it shows.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ClassListAdapter.ViewHolder viewHolder ;

        // A null view means there is no row to reuse. A new row is inflated with the parent for
        // layout params but not attached, since the list attaches it.
        if(view == null)
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_class_list, viewGroup, false);
            viewHolder = new ClassListAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ClassListAdapter.ViewHolder) view.getTag();
        }

        Tb_Class classobj = classList.get(i);
        // The name is set on every call, so a recycled row never keeps the previous class's name.
        viewHolder.classNameText.setText(classobj.getClassname());

        return view;
    }

    // 性能优化
    static class ViewHolder {

        @InjectView(R.id.class_name_text)
        TextView classNameText;

        public ViewHolder(View view) {
            // Fills the annotated field from the row's view, so the holder must be built from the
            // inflated row before any binding.
            ButterKnife.inject(this, view);
        }
    }
}
