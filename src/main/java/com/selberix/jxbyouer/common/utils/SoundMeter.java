/*
 * Records microphone audio to an AMR_NB file and reports its loudness. start(directory, name)
 * creates and starts the recorder, pause and the no-argument start suspend and resume it, and stop
 * ends and releases it. getAmplitudeEMA smooths readings from getAmplitude. pause, start(), stop
 * and getAmplitude do nothing or return 0 when no recorder exists.
 */
package com.selberix.jxbyouer.common.utils;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;

import com.selberix.jxbyouer.common.GlobalContext;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

/**
 * SoundMeter
 *
 * 录音及音量检测
 */

public class SoundMeter {
    private MediaRecorder recorder = null;
    private double smoothedAmplitude = 0;

    public void start(String fileDirectory, String fileName) {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // A call made while a recorder already exists is ignored, so the output file cannot change
        // mid-recording.
        if (recorder == null) {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            }else{
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            }
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // The path is plain concatenation, so fileDirectory needs its trailing separator, for
            // example "/rec/" + "a.amr".
            recorder.setOutputFile(fileDirectory + fileName);
            try {
                recorder.prepare();
                recorder.start();
                smoothedAmplitude = 0;
            } catch (IllegalStateException e) {
                MobclickAgent.reportError(GlobalContext.getInstance(),e);
                // On failure the recorder is released and cleared, so a later start can create a
                // new one.
                recorder.release();
                recorder = null;
            } catch (IOException e) {
                MobclickAgent.reportError(GlobalContext.getInstance(),e);
                recorder.release();
                recorder = null;
            }
        }
    }

    public void pause () {
        if (recorder != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recorder.pause();
            } else {
                // Below Android N there is no pause, so the recording ends here; the no-argument
                // start then finds no recorder and does nothing.
                recorder.stop();
                recorder.release();
                recorder = null;
            }
        }
    }

    public void start() {
        if (recorder != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recorder.resume();
            } else {
                recorder.start();
            }
        }
    }

    public void stop() {
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * getMaxAmplitude gives the peak since the previous call, and it is divided by 2700 here, so a
     * peak of 5400 returns 2.0.
     */
    public double getAmplitude() {
        if (recorder != null)
            return  (recorder.getMaxAmplitude() / 2700.0);
        else
            return 0;
    }

    public double getAmplitudeEMA() {
        double amp = getAmplitude();
        // Weights the new reading by 0.6 and the old value by 0.4: starting from 0 with readings
        // of 2.0, it gives 1.2, then 1.68.
        smoothedAmplitude = 0.6 * amp + (1 - 0.6) * smoothedAmplitude;
        return smoothedAmplitude;
    }
}
