/*
 * Handles taps on the "more" list by row position. Row 0 opens the user profile screen, row 2
 * opens function settings, row 3 opens a help web page and row 5 opens a share dialog that
 * recommends the app. Any other row is ignored. Every screen change uses the same
 * slide-in-from-right transition.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.common.utils.ShareManagerDialog;
import com.selberix.jxbyouer.teacher.activity.FunctionSettingActivity;
import com.selberix.jxbyouer.teacher.activity.UserDataActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 更多项点击事件
 */
class MoreItemClickListener implements AdapterView.OnItemClickListener {

    final MoreFragment fragment;

    MoreItemClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The case numbers follow the list's row order, so reordering the adapter's rows means
        // changing these numbers too.
        switch (position) {
            case 0:
                Intent intent = new Intent(fragment.getActivity(), UserDataActivity.class);
                fragment.startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case 2:
                Intent i = new Intent(fragment.getActivity(), FunctionSettingActivity.class);
                fragment.startActivity(i);
                fragment.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case 3:
                Intent i2 = new Intent(fragment.getActivity(), WebViewActivity.class);
                // The web view gets a types extra alongside the title and url, and WebViewActivity
                // decides what that extra means.
                i2.putExtra("types", 20 );
                i2.putExtra("title", "帮助与反馈");
                i2.putExtra("url", "http://api.vendor.example/web/app/help/index.do");
                fragment.startActivity(i2);
                fragment.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case 5:
                // The app icon is decoded on each share tap and passed as the share thumbnail. The
                // description text and the link are fixed strings.
                Bitmap bitmap = BitmapFactory.decodeResource(fragment.getResources(),
                        R.drawable.icon);
                ShareManagerDialog.showShareDialog(fragment.getActivity(), "推荐家园宝幼儿园版",
                        "嗨，亲们，我正在使用家园宝幼儿园版记录孩子的成长瞬间，非常好用哦，推荐给你们。免费下载地址：http://api.vendor.example/app/",
                        null, "http://api.vendor.example/app/", bitmap);
                // The share tap is counted in analytics after the dialog is shown.
                MobclickAgent.onEvent(fragment.getActivity(), "teacher_Shareqq360");
                break;
            default:
                break;
        }
    }

}
