/*
 * A "more" tab that shows a MoreListAdapter list, sends row taps to MoreItemClickListener and
 * keeps the list current. The user score is requested on every resume and whenever a score
 * broadcast arrives. The reply, through UserScoreListener, only redraws the list. The broadcast
 * receiver is registered in onActivityCreated and removed in onDestroyView, so the adapter and
 * listView exist while it can fire.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.MoreListAdapter;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.fragment.BaseFragment;

/**
 * @class MoreFragment
 * @anotion 更多Fragment
 */
public class MoreFragment extends BaseFragment {

    private ListView listView;
    MoreListAdapter adapter;
    private MoreBroadcastReceiver receiver;

    public MoreFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_more,container,false);
        listView = (ListView) rootView.findViewById(R.id.more_list);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created here, before the first onResume, so a score reply started from
        // onResume finds it set.
        adapter = new MoreListAdapter(getActivity());

        listView.setAdapter(adapter);
        setItemClickListener();

        /* 注册广播 */
        receiver = new MoreBroadcastReceiver(this);
        IntentFilter itFilter = new IntentFilter("com.selberix.jxb.update.user.info");
        itFilter.addAction("com.selberix.jxb.update.user.score");
        getActivity().registerReceiver(receiver, itFilter);
    }

    /**
     * The request does not wait for a result. The new listener holds this fragment and redraws its
     * adapter when the request succeeds.
     */
    final void loadUserScore() {

        AccountDataService.getInstance().getUserScore(new UserScoreListener(this));
    }

    private void setItemClickListener(){
        listView.setOnItemClickListener(new MoreItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserScore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onActivityCreated could register the
        // receiver.
        if(null != receiver)
            getActivity().unregisterReceiver(receiver);
    }
}
