/*
 * Shows the activity_mycollet layout and adds no behaviour; it extends plain Activity rather than
 * BaseActivity.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.Activity;
import android.os.Bundle;

import com.selberix.jxbyouer.teacher.R;

public class MycolletActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollet);
    }
}
