/*
 * Drives voice recording from touches on the footer's record button. A press starts recording and
 * the on-screen timer. Sliding off the button switches the tips to a cancel prompt, and lifting
 * hands the recording to the footer. Three guards run first, on every event and not only on the
 * press: low storage, a touch within 300 ms of the footer's lastClickTime, or missing external
 * storage each stops handling with a notice or log line.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.yuntongxun.kitsdk.utils.FileAccessor;
import com.yuntongxun.kitsdk.utils.LogUtil;

class VoiceRecordTouchListener implements View.OnTouchListener {
    final CCPChattingFooter2 footer;

    VoiceRecordTouchListener(CCPChattingFooter2 footer) {
        this.footer = footer;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (this.footer.getAvailaleSize() < 10) {
            LogUtil.d(LogUtil.getLogUtilsTag(CCPChattingFooter2.class), "sdcard no memory ");
            AlertPromptManager.getInstance().showAutoDismiss("储存卡存储空间不足");
            return false;
        } else if (System.currentTimeMillis() - this.footer.lastClickTime <= 300) {
            LogUtil.d(LogUtil.getLogUtilsTag(CCPChattingFooter2.class), "Invalid click ");
            this.footer.lastClickTime = System.currentTimeMillis();
            return false;
        } else if (!FileAccessor.isExistExternalStore()) {
            AlertPromptManager.getInstance().showAutoDismiss("储存卡已拔出，语音功能将暂时不可用");
            return false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.footer.setRecordButtonState(this.footer.voiceRecordButton, true);
                    this.footer.isRecording = true;
                    this.footer.onPause();
                    LogUtil.d(LogUtil.getLogUtilsTag(CCPChattingFooter2.class), "CCPChatFooter voice recording action down");
                    if (this.footer.footerListener != null) {
                        this.footer.footerListener.OnVoiceRcdInitReuqest();
                        if (this.footer.uiHandler != null) {
                            // The chronometer is started 220 ms after the press, and only when
                            // both a footer listener and the UI handler exist.
                            this.footer.uiHandler.postDelayed(new VoiceRecordStartRunnable(this), 220);
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    this.footer.setRecordButtonState(this.footer.voiceRecordButton, false);
                    this.footer.recordChronometer.stop();
                    // Resetting the base right after stopping brings the chronometer's display
                    // back to zero for the next recording.
                    this.footer.recordChronometer.setBase(SystemClock.elapsedRealtime());
                    LogUtil.d(LogUtil.getLogUtilsTag(CCPChattingFooter2.class), "CCPChatFooter voice recording action up ");
                    this.footer.onVoiceRecordRelease();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The finger counts as off the button past its left or right edge, or more
                    // than 60 px above its top. With a width of 300, x 310 or y -70 shows the
                    // cancel tip, while x 150 with y -30 keeps the animation.
                    if (event.getX() <= 0.0f || event.getY() <= -60.0f || event.getX() >= ((float) this.footer.voiceRecordButton.getWidth())) {
                        LogUtil.d(LogUtil.getLogUtilsTag(CCPChattingFooter2.class), "show cancel Tips");
                        this.footer.recordTipsText.setText(R.string.chatfooter_cancel_rcd_release);
                        this.footer.cancelRecordView.setVisibility(View.VISIBLE);
                        this.footer.recordAnimationView.setVisibility(View.GONE);
                        break;
                    }
                    LogUtil.d(LogUtil.getLogUtilsTag(CCPChattingFooter2.class), "show rcd animation Tips");
                    this.footer.recordTipsText.setText(R.string.chatfooter_cancel_rcd);
                    this.footer.cancelRecordView.setVisibility(View.GONE);
                    this.footer.recordAnimationView.setVisibility(View.VISIBLE);
                    break;
            }
            // Returning false leaves every event unconsumed, so the button's own touch handling
            // still runs.
            return false;
        }
    }
}
