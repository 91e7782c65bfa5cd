/*
 * Shows the activity_empty layout, inflated without a parent view, and adds no other behaviour to
 * BaseFragment. onCreate only calls the superclass.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.fragment.BaseFragment;

public class EmptyFragment extends BaseFragment {

    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_empty,null);
        return rootView;
    }
}
