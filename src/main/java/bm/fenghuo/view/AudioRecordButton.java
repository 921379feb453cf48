/*
 * Press-and-hold record button driven entirely by touch. On down it starts AudioManager recording
 * into the app's files/audio folder and notes the start time. On up it stops the recorder and
 * reports the elapsed seconds and the file path, and on cancel it deletes the recording. The label
 * switches between the idle and recording texts.
 */
package bm.fenghuo.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

import bm.fenghuo.utils.AudioManager;

/**
 * 按住说话的录音按钮：按下开始录音，松开结束并回调录音时长（秒）和文件路径。
 */
public class AudioRecordButton extends Button {

    private static final String STR_NORMAL = "按住 说话";
    private static final String STR_RECORDING = "松开 结束";

    private AudioFinishRecorderListener mListener;
    private long mStartTime;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(STR_NORMAL);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AudioManager audioManager = AudioManager.getInstance();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                audioManager.prepareAudio(new File(getContext().getFilesDir(), "audio").getAbsolutePath());
                mStartTime = SystemClock.elapsedRealtime();
                setText(STR_RECORDING);
                break;
            case MotionEvent.ACTION_UP:
                // Uses elapsedRealtime, which wall-clock changes do not affect: a 2500 ms press
                // gives 2.5 seconds.
                float seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000f;
                audioManager.release();
                setText(STR_NORMAL);
                if (mListener != null) {
                    // The path is read after release, which keeps it, so the listener receives the
                    // finished file.
                    mListener.onFinished(seconds, audioManager.getCurrentFilePath());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                audioManager.cancel(audioManager.getCurrentFilePath());
                setText(STR_NORMAL);
                break;
        }
        // Returning true for every event keeps the gesture on this view, so the up and cancel
        // events that follow the down arrive here.
        return true;
    }

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }
}
