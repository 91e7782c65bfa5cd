/*
 * Routes taps on the discovery menu. Rows 1 and 4 do nothing and row 0 opens the show screen
 * directly. Every other row opens a web view with the URL and title stored at the same index in
 * the adapter's two static arrays.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.DiscoveryListAdapter;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.teacher.activity.QQInShowActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 发现菜单项点击事件
 */
class DiscoveryItemClickListener implements AdapterView.OnItemClickListener {

    final DiscoveryFragment fragment;

    DiscoveryItemClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // These two rows return at once, so their array entries are never read here.
        if(position == 1 || position == 4)
            return;

        if(position == 0){
            MobclickAgent.onEvent(fragment.getActivity(), "t_discovery_qinqin_show");

            Intent i = new Intent(fragment.getActivity(), QQInShowActivity.class);
            fragment.startActivity(i);
            fragment.getActivity().overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            return;
        }

        // Only row 2 is counted in analytics, and then it falls through to the shared web-view
        // path.
        if (position == 2)
            MobclickAgent.onEvent(fragment.getActivity(), "t_discovery_pinke");

        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        // Position indexes both arrays directly, so they need an entry for every tappable row; for
        // example, position 3 uses menusurl[3] and menus[3].
        intent.putExtra("url", DiscoveryListAdapter.menusurl[position]);
        intent.putExtra("title", DiscoveryListAdapter.menus[position]);
        fragment.startActivity(intent);

        fragment.getActivity().overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);


    }

}
