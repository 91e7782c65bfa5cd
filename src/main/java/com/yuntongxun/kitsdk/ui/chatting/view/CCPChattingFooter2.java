package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;

/**
 * The chat screen's input bar: a text field with send, a hold-to-talk button in voice mode, and a
 * bottom panel that shows either the smiley panel or the app panel.
 */
public class CCPChattingFooter2 extends LinearLayout {

    public static final String TAG = "CCPChattingFooter2";

    /**
     * Text input mode.
     */
    static final int MODE_TEXT = 1;

    /**
     * Voice input mode: the hold-to-talk button replaces the text field.
     */
    static final int MODE_VOICE = 2;

    /**
     * What the footer asks of its chat screen.
     */
    public interface OnChattingFooterListener {
        void OnInEditMode();

        void OnSendTextMessageRequest(String text);

        void OnVoiceRcdInitReuqest();

        void OnVoiceRcdStopRequest();

        void OnVoiceRcdCancelRequest();
    }

    /**
     * What the app panel's actions ask of the chat screen.
     */
    public interface OnChattingPanelClickListener {
        void OnSelectFileRequest();

        void OnSelectImageReuqest();

        void OnTakingPictureRequest();
    }

    OnChattingFooterListener footerListener;
    OnChattingPanelClickListener panelRequestListener;
    boolean hasInputText;
    boolean isRecording;
    long lastClickTime;
    int chattingMode = MODE_TEXT;
    View sendButton;
    View voiceRecordButton;
    View smileyPanel;
    View bottomPanelContainer;
    View cancelRecordView;
    View recordAnimationView;
    EmojiEditText messageEditText;
    AppPanel appPanel;
    InputMethodManager inputMethodManager;
    PopupWindow recordPopup;
    Chronometer recordChronometer;
    TextView recordTipsText;
    Handler uiHandler;

    private final Button modeButton;
    private final View attachButton;

    public CCPChattingFooter2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ytx_ccp_chatting_footer2, this, true);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        uiHandler = new FooterMessageHandler(this);

        modeButton = (Button) findViewById(R.id.chatting_mode_btn);
        modeButton.setOnClickListener(new ChattingModeToggleClickListener(this));
        messageEditText = (EmojiEditText) findViewById(R.id.chatting_content_et);
        messageEditText.addTextChangedListener(new DelegatingTextWatcher(this, new MessageTextWatcher()));
        messageEditText.setOnEditorActionListener(new EditorActionListener(this));
        messageEditText.setOnKeyListener(new FooterKeyListener(this));
        messageEditText.setOnTouchListener(new BottomPanelTouchListener(this));
        voiceRecordButton = findViewById(R.id.voice_record_imgbtn);
        voiceRecordButton.setOnTouchListener(new VoiceRecordTouchListener(this));
        findViewById(R.id.chatting_smiley_btn).setOnClickListener(new SmileyClickListener(this));
        attachButton = findViewById(R.id.chatting_attach_btn);
        attachButton.setOnClickListener(new AppPanelToggleClickListener(this));
        sendButton = findViewById(R.id.chatting_send_btn);
        sendButton.setOnClickListener(new SendTextClickListener(this));
        bottomPanelContainer = findViewById(R.id.chatting_bottom_panel);

        View hint = LayoutInflater.from(context).inflate(R.layout.ytx_voice_rcd_hint_window2, null);
        recordAnimationView = hint.findViewById(R.id.voice_rcd_hint_anim_area);
        cancelRecordView = hint.findViewById(R.id.voice_rcd_hint_cancel_area);
        recordChronometer = (Chronometer) hint.findViewById(R.id.voice_rcd_hint_anim);
        recordTipsText = (TextView) hint.findViewById(R.id.voice_rcd_normal_wording);
        recordPopup = new PopupWindow(hint, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnChattingFooterListener(OnChattingFooterListener listener) {
        this.footerListener = listener;
    }

    public void setOnChattingPanelClickListener(OnChattingPanelClickListener listener) {
        this.panelRequestListener = listener;
    }

    /**
     * Shows the text field or the hold-to-talk button; the mode button offers the other mode.
     */
    void switchChattingMode(int mode) {
        chattingMode = mode;
        boolean voice = mode == MODE_VOICE;
        messageEditText.setVisibility(voice ? GONE : VISIBLE);
        voiceRecordButton.setVisibility(voice ? VISIBLE : GONE);
        modeButton.setText(voice ? R.string.ytx_chatting_keyboard : R.string.ytx_chatting_voice);
        onInputTextStateChanged(hasInputText);
        setInputFocus(!voice);
    }

    void hideSoftKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    /**
     * Closes the bottom panel with both its panels.
     */
    void resetBottomPanel() {
        hideBottomPanel();
        if (smileyPanel != null) {
            smileyPanel.setVisibility(GONE);
        }
        if (appPanel != null) {
            appPanel.setVisibility(GONE);
        }
    }

    void hideBottomPanel() {
        bottomPanelContainer.setVisibility(GONE);
    }

    /**
     * Opens the smiley panel in place of the keyboard, or closes it again and brings the keyboard
     * back.
     */
    void displaySmileyPanel() {
        if (smileyPanel != null && smileyPanel.getVisibility() == VISIBLE && !isButtomPanelNotVisibility()) {
            resetBottomPanel();
            setInputFocus(true);
            inputMethodManager.showSoftInput(messageEditText, 0);
            return;
        }
        hideSoftKeyboard();
        if (appPanel == null) {
            initAppPanel();
        }
        appPanel.setVisibility(GONE);
        if (chattingMode == MODE_VOICE) {
            switchChattingMode(MODE_TEXT);
        }
        smileyPanel.setVisibility(VISIBLE);
        bottomPanelContainer.setVisibility(VISIBLE);
    }

    boolean isButtomPanelNotVisibility() {
        return bottomPanelContainer.getVisibility() != VISIBLE;
    }

    /**
     * Builds the app panel and the smiley panel into the bottom panel together, whichever button
     * opens it first, since the attach button may swap one for the other.
     */
    void initAppPanel() {
        smileyPanel = LayoutInflater.from(getContext()).inflate(R.layout.ytx_ccp_smile_panel, (ViewGroup) bottomPanelContainer, false);
        ((EmojiGrid) smileyPanel.findViewById(R.id.smiley_panel_display_view)).setOnEmojiItemClickListener(new EmojiItemClickListener(this));
        smileyPanel.setVisibility(GONE);
        ((FrameLayout) bottomPanelContainer).addView(smileyPanel);
        appPanel = new AppPanel(getContext());
        appPanel.setOnAppPanelItemClickListener(new FooterAppPanelListener(this));
        appPanel.initItems();
        ((FrameLayout) bottomPanelContainer).addView(appPanel);
    }

    void setInputFocus(boolean focus) {
        if (focus) {
            messageEditText.requestFocus();
        } else {
            messageEditText.clearFocus();
        }
    }

    /**
     * Shows or hides the bottom panel after the given delay in milliseconds, so the keyboard can
     * close first, and sets the input focus.
     */
    void updateBottomPanel(int visibility, int delay, boolean focus) {
        uiHandler.postDelayed(new BottomPanelVisibilityRunnable(this, visibility), delay);
        setInputFocus(focus);
    }

    /**
     * With text to send, the send button replaces the attach button.
     */
    void onInputTextStateChanged(boolean hasText) {
        boolean send = hasText && chattingMode == MODE_TEXT;
        sendButton.setVisibility(send ? VISIBLE : GONE);
        attachButton.setVisibility(send ? GONE : VISIBLE);
    }

    /**
     * Free space on external storage, in megabytes.
     */
    long getAvailaleSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return (long) stat.getAvailableBlocks() * stat.getBlockSize() / (1024 * 1024);
    }

    /**
     * A pressed button shows the recording hint over the chat; the label says what to do next.
     */
    void setRecordButtonState(View button, boolean pressed) {
        button.setPressed(pressed);
        ((Button) button).setText(pressed ? R.string.ytx_release_to_end : R.string.ytx_press_to_talk);
        if (pressed) {
            recordTipsText.setText(R.string.chatfooter_cancel_rcd);
            cancelRecordView.setVisibility(GONE);
            recordAnimationView.setVisibility(VISIBLE);
            recordPopup.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Puts the keyboard and the bottom panel away, as when the screen pauses or recording starts.
     */
    public void onPause() {
        hideSoftKeyboard();
        resetBottomPanel();
    }

    /**
     * Ends recording; the hint closes and the button comes back shortly after, through uiHandler.
     * A release while the hint says that releasing cancels drops the recording, any other sends it.
     */
    void onVoiceRecordRelease() {
        isRecording = false;
        voiceRecordButton.setEnabled(false);
        uiHandler.sendEmptyMessageDelayed(0, 300);
        if (footerListener != null) {
            if (cancelRecordView.getVisibility() == VISIBLE) {
                footerListener.OnVoiceRcdCancelRequest();
            } else {
                footerListener.OnVoiceRcdStopRequest();
            }
        }
    }
}
