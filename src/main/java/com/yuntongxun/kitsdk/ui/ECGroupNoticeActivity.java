/*
 * Lists the stored messages of the fixed notice session, showing each row's text in the platform's
 * simple list item layout through a cursor adapter.
 */
package com.yuntongxun.kitsdk.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.selberix.jxbyouer.common.library.R;
import com.yuntongxun.kitsdk.db.IMessageSqlManager;

/**
 * The group notices: the messages of the system session 10089, oldest first.
 */
public class ECGroupNoticeActivity extends AppCompatActivity {

    /**
     * The session id whose messages are shown here; it is passed to queryMessages just as a chat
     * partner's id would be.
     */
    static final String NOTICE_SESSION_ID = "10089";

    private SimpleCursorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytx_group_notice_activity);
        setTitle(R.string.ytx_group_notice);
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,
                IMessageSqlManager.queryMessages(NOTICE_SESSION_ID), new String[]{"text"}, new int[]{android.R.id.text1}, 0);
        ((ListView) findViewById(R.id.group_notice_lv)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Swapping in null closes the query's cursor before the activity goes away.
        adapter.changeCursor(null);
        super.onDestroy();
    }
}
