/*
 * Static single-player audio with all state shared by every caller. Each play call first releases
 * any existing player, then builds a fresh MediaPlayer from a file path or an asset, prepares it
 * synchronously and starts it. pause and resume toggle that player through the isPause flag, and
 * release frees it and resets the flag.
 */
package bm.fenghuo.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * The one shared player for voice recordings, music and the voice prompts. A new sound stops
 * the one before it; failures are logged.
 */
public class MediaManager {

    private static final String TAG = "MediaManager";
    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        release();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            Log.e(TAG, "播放失败: " + filePath, e);
        }
    }

    /**
     * Plays a file from the app's assets.
     */
    public static void playAsset(Context context, String assetFileName) {
        release();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetFileName);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // setDataSource has already read the descriptor, so it can be closed here, before
            // prepare.
            fd.close();
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            Log.e(TAG, "播放失败: " + assetFileName, e);
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        // The isPause check lets resume restart only a player that pause stopped, not one that
        // finished or was never started.
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Reset even when there is no player, so a later resume does nothing.
        isPause = false;
    }
}
