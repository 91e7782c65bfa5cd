/*
 * Feedback form screen: it binds the message, name and phone fields. The title bar then gets a
 * back control handled by FeedbackCloseListener and a send control handled by
 * FeedbackSubmitListener, and both listeners are given this activity.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.selberix.jxbyouer.common.library.R;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    String defaultName = "";
    String defaultPhone = "";
    EditText backEditText, nameEditText, phoneEditText;

    String feedbackText;

    /**
     * Called after the three fields are found, so they are set before either listener can fire.
     */
    private void registerKickOffReceiver(){
        backText.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        backText.setText("返回");
        rightText.setText("发送");
        backText.setOnClickListener(new FeedbackCloseListener(this));
        rightText.setOnClickListener(new FeedbackSubmitListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);

        backEditText = (EditText)findViewById(R.id.back_et);
        nameEditText = (EditText)findViewById(R.id.name_et);
        phoneEditText = (EditText)findViewById(R.id.phone_et);

        registerKickOffReceiver();

    }
}
