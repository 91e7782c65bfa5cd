/*
 * Restarts the footer's record chronometer from zero by setting its base to the current elapsed
 * time; VoiceRecordTouchListener posts it 220 ms after a press.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.os.SystemClock;

class VoiceRecordStartRunnable implements Runnable {
    final VoiceRecordTouchListener touchListener;

    VoiceRecordStartRunnable(VoiceRecordTouchListener voiceRecordTouchListener) {
        this.touchListener = voiceRecordTouchListener;
    }

    public void run() {
        this.touchListener.footer.recordChronometer.setBase(SystemClock.elapsedRealtime());
        this.touchListener.footer.recordChronometer.start();
    }
}
