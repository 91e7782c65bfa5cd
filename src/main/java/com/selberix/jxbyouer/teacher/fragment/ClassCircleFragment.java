/*
 * Inflates the class_circle layout and lets ButterKnife fill listView from R.id.listview before
 * onCreateView returns. onActivityCreated then creates an empty itemMap. Item clicks are accepted
 * but do nothing.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.fragment.BaseFragment;

import java.util.HashMap;

public class ClassCircleFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    @InjectView(R.id.listview)
    ListView listView;
    private View rootView;
    private HashMap<String,Integer> itemMap;
    private NoOpReceiver receiver;

    private void initItemMap() {
        itemMap = new HashMap<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        QQ360Log.e("onActivityCreated：", "@@@@@@@@@@@@@@@@@@@");
        initItemMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.class_circle,null,false);
        // Injection must follow inflation because it searches rootView. A missing R.id.listview
        // makes it fail.
        ButterKnife.inject(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();;
        // The receiver is unregistered only when it has been set.
        if (receiver != null){
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    }

}
