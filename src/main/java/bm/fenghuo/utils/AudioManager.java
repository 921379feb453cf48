/*
 * One shared recorder for the whole process. prepareAudio creates a randomly named AMR-NB file in
 * the given folder, starts capturing microphone audio into it and remembers its path. release
 * stops and frees the recorder but keeps both the file and the path, so callers read
 * getCurrentFilePath after release to get the finished recording. cancel releases the recorder,
 * deletes the file and forgets the path.
 */
package bm.fenghuo.utils;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.util.UUID;

/**
 * The voice recorder behind the record button: records from the microphone into a new file.
 */
public class AudioManager {

    private static AudioManager mInstance;
    private MediaRecorder mMediaRecorder;
    private String mCurrentFilePath;

    private AudioManager() {
    }

    public static synchronized AudioManager getInstance() {
        if (mInstance == null) {
            mInstance = new AudioManager();
        }
        return mInstance;
    }

    /**
     * Starts recording into a new file in dir.
     */
    public void prepareAudio(String dir) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // A random UUID name keeps repeated recordings in the same folder from overwriting each
        // other.
        File file = new File(folder, UUID.randomUUID().toString() + ".amr");
        mCurrentFilePath = file.getAbsolutePath();
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            Log.e("AudioManager", "录音失败", e);
        }
    }

    /**
     * Stops the recording; the file stays.
     */
    public void release() {
        if (mMediaRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when too little data was captured,
                // such as after a very short press; catching it lets release and the null reset
                // still run.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.e("AudioManager", "stop", e);
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Stops any recording and deletes the recorded file at path.
     */
    public void cancel(String path) {
        release();
        if (path != null) {
            new File(path).delete();
        }
        // Cleared so that getCurrentFilePath returns null after a cancel.
        mCurrentFilePath = null;
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
