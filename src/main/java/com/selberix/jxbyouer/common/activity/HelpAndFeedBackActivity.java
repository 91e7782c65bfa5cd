/*
 * Shows the common-questions layout and uses the back control as a title label; no click handler
 * is attached here.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.common.library.R;

public class HelpAndFeedBackActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        backText.setVisibility(View.VISIBLE);
        backText.setText("帮助与反馈");

    }
}
