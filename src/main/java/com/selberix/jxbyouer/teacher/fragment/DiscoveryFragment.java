/*
 * Shows a fixed discovery menu: onActivityCreated binds eight titles and eight URLs to
 * DiscoveryListAdapter and routes taps to DiscoveryItemClickListener.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.DiscoveryListAdapter;

/**
 * 发现
 */
public class DiscoveryFragment extends Fragment {

    private View rootView;
    private ListView listView;
    private DiscoveryListAdapter discoveryAdapter;

    /**
     * titles and urls are read in parallel, so entry i of one belongs with entry i of the other.
     * Both arrays must keep the same length (eight) and the same order.
     */
    private String[] titles = new String[]{"亲亲秀","","家教智慧","学习空间","","品格教育","音乐儿歌","故事百科"};
    private String[] urls = new String[]{"","","http://portal.example","http://portal.example/learningspace.html","",
            "http://portal.example/sinology.html",
            "http://portal.example/music.html",
            "http://portal.example/story.html"};

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (ListView)rootView.findViewById(R.id.listView);
        discoveryAdapter = new DiscoveryListAdapter(getActivity(),titles,urls,1);
        listView.setAdapter(discoveryAdapter);
        listView.setOnItemClickListener(new DiscoveryItemClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. rootView is kept for the list lookup in onActivityCreated.
        rootView = inflater.inflate(R.layout.fragment_discovery,null,false);
        return rootView;
    }

}
