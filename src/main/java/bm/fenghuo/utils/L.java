/*
 * Logs an error together with its throwable under one shared app tag.
 */
package bm.fenghuo.utils;

import android.util.Log;

/**
 * Log shortcuts.
 */
public class L {

    private static final String TAG = "fenghuo";

    public static void e(Throwable throwable, String msg) {
        Log.e(TAG, msg, throwable);
    }
}
