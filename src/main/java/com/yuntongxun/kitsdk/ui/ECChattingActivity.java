package com.yuntongxun.kitsdk.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.FileUtils;
import com.selberix.jxbyouer.common.utils.ImageUtils;
import com.selberix.jxbyouer.common.utils.SoundMeter;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;
import com.yuntongxun.kitsdk.db.IMessageSqlManager;
import com.yuntongxun.kitsdk.db.ImgInfoSqlManager;
import com.yuntongxun.kitsdk.ui.chatting.view.CCPChattingFooter2;
import com.yuntongxun.kitsdk.utils.FileAccessor;

import java.io.File;

/**
 * The chat with one partner: the stored messages above, the input bar below. A text, a picture
 * from the gallery or the camera, a file or a voice recording is stored, sent through the IM SDK,
 * and marked with the outcome. A tap on a picture opens the chat's pictures, on a file opens it.
 */
public class ECChattingActivity extends AppCompatActivity implements CCPChattingFooter2.OnChattingFooterListener,
        CCPChattingFooter2.OnChattingPanelClickListener, SimpleCursorAdapter.ViewBinder {

    /**
     * The partner's IM id, which is also the conversation's session id.
     */
    public static final String RECIPIENTS = "com.yuntongxun.kitsdk.conversation.target";

    /**
     * The partner's name, shown as the title and in the conversation list.
     */
    public static final String CONTACT_USER = "contact_user";

    /**
     * The request codes of ImageUtils's gallery pick, of the camera and of the file pick.
     */
    private static final int REQUEST_SELECT_IMAGE = 5002, REQUEST_TAKE_PICTURE = 5004, REQUEST_SELECT_FILE = 5005;

    String recipients;
    private String username;
    private ListView listView;
    private SimpleCursorAdapter adapter;
    private CCPChattingFooter2 footer;
    private final SoundMeter soundMeter = new SoundMeter();
    private File pictureFile;
    private File voiceFile;
    private long voiceStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytx_chatting_activity);
        recipients = getIntent().getStringExtra(RECIPIENTS);
        username = getIntent().getStringExtra(CONTACT_USER);
        setTitle(username);
        listView = (ListView) findViewById(R.id.chatting_history_lv);
        adapter = new SimpleCursorAdapter(this, R.layout.ytx_chatting_item_to, IMessageSqlManager.queryMessages(recipients),
                new String[]{"serverTime", "text", "msgStatus", "localPath"},
                new int[]{R.id.chatting_time_tv, R.id.chatting_content_itv, R.id.uploading_pb, R.id.chatting_content_iv}, 0);
        adapter.setViewBinder(this);
        listView.setAdapter(adapter);
        listView.setSelection(adapter.getCount() - 1);
        listView.setOnItemClickListener(new ChattingItemClickListener(this));
        footer = (CCPChattingFooter2) findViewById(R.id.nav_footer);
        footer.setOnChattingFooterListener(this);
        footer.setOnChattingPanelClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        footer.onPause();
    }

    @Override
    protected void onDestroy() {
        adapter.changeCursor(null);
        super.onDestroy();
    }

    @Override
    public void OnInEditMode() {
        listView.setSelection(adapter.getCount() - 1);
    }

    /**
     * An empty text is no message.
     */
    @Override
    public void OnSendTextMessageRequest(String text) {
        if (text.length() > 0) {
            sendMessage(ECMessage.Type.TXT, text, null, 0);
        }
    }

    /**
     * Records into the kit's voice folder until the footer asks to stop or cancel.
     */
    @Override
    public void OnVoiceRcdInitReuqest() {
        voiceFile = new File(FileAccessor.VOICE_DIR, System.currentTimeMillis() + ".amr");
        soundMeter.start(FileAccessor.VOICE_DIR + "/", voiceFile.getName());
        voiceStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void OnVoiceRcdStopRequest() {
        soundMeter.stop();
        int seconds = Math.round((SystemClock.elapsedRealtime() - voiceStartTime) / 1000f);
        sendMessage(ECMessage.Type.VOICE, seconds + "\"", voiceFile.getPath(), seconds);
    }

    @Override
    public void OnVoiceRcdCancelRequest() {
        soundMeter.stop();
        voiceFile.delete();
    }

    @Override
    public void OnSelectImageReuqest() {
        ImageUtils.openLocalImage(this);
    }

    /**
     * The camera saves the picture in the kit's image folder.
     */
    @Override
    public void OnTakingPictureRequest() {
        pictureFile = new File(FileAccessor.IMAGE_DIR, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile));
        startActivityForResult(intent, REQUEST_TAKE_PICTURE);
    }

    @Override
    public void OnSelectFileRequest() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_SELECT_FILE);
    }

    /**
     * A picture shows as [图片] in the conversation list, a file by its name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        String picture = "[" + getString(R.string.app_panel_pic) + "]";
        if (requestCode == REQUEST_TAKE_PICTURE) {
            sendMessage(ECMessage.Type.IMAGE, picture, pictureFile.getPath(), 0);
        } else if (requestCode == REQUEST_SELECT_IMAGE || requestCode == REQUEST_SELECT_FILE) {
            String path = FileUtils.getPath(this, data.getData());
            if (path != null) {
                boolean image = requestCode == REQUEST_SELECT_IMAGE;
                sendMessage(image ? ECMessage.Type.IMAGE : ECMessage.Type.FILE, image ? picture : new File(path).getName(), path, 0);
            }
        }
    }

    /**
     * Stores the message as sending, lists the conversation under the partner's name, then sends.
     */
    private void sendMessage(ECMessage.Type type, String text, String localPath, int duration) {
        long id = IMessageSqlManager.insertMessage(recipients, ECDeviceKit.getInstance().getUserId(), type, text, localPath);
        if (type == ECMessage.Type.IMAGE) {
            ImgInfoSqlManager.getInstance().insertImgInfo(id, localPath);
        }
        ConversationSqlManager.updateConversation(recipients, username);
        refresh();
        ECDevice.getECChatManager().sendMessage(new ECMessage(recipients, type, text, localPath, duration), new MessageSentListener(this, id));
    }

    /**
     * A picture's row shows the picture in place of the text.
     */
    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        boolean image = cursor.getInt(cursor.getColumnIndex("msgType")) == ECMessage.Type.IMAGE.ordinal();
        if (view.getId() == R.id.chatting_content_itv) {
            view.setVisibility(image ? View.GONE : View.VISIBLE);
            return false;
        }
        if (view.getId() == R.id.chatting_content_iv) {
            view.setVisibility(image ? View.VISIBLE : View.GONE);
            if (image) {
                ImageLoader.getInstance().displayImage("file://" + cursor.getString(columnIndex), (ImageView) view);
            }
            return true;
        }
        if (view.getId() == R.id.chatting_time_tv) {
            ((TextView) view).setText(DateFormat.format("MM-dd HH:mm", cursor.getLong(columnIndex)));
            return true;
        }
        if (view.getId() == R.id.uploading_pb) {
            view.setVisibility(cursor.getInt(columnIndex) == IMessageSqlManager.STATE_SENDING ? View.VISIBLE : View.GONE);
            return true;
        }
        return false;
    }

    void refresh() {
        adapter.changeCursor(IMessageSqlManager.queryMessages(recipients));
        listView.setSelection(adapter.getCount() - 1);
    }
}
