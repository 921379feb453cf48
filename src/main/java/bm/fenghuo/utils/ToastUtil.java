package bm.fenghuo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import bm.fenghuo.App;

/**
 * Toasts shown with the application Context on the main thread, and the voice prompts.
 */
public class ToastUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    private static void showToast(final String msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getContext(), msg, duration).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getContext(), msg, duration).show();
                }
            });
        }
    }

    /**
     * Plays the voice prompt in the assets file, unless the voice prompts are switched off
     * ("isPronunciation" in the settings screen).
     */
    public static void playVoicePrompt(Context context, String assetFileName) {
        if ((Boolean) SharePreferenceUtil.get("isPronunciation", true)) {
            MediaManager.playAsset(context, assetFileName);
        }
    }
}
