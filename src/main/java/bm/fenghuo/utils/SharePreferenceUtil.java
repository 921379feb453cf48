package bm.fenghuo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import bm.fenghuo.App;

/**
 * The app's stored settings. put/get/remove keep a value by its type (Boolean, String, Integer,
 * Long, Float); the typed accessors keep the user id, the remaining time and the saved date.
 */
public class SharePreferenceUtil {

    private static final String FILE_NAME = "fenghuo";
    private static final String USER_ID = "user_id";
    private static final String TIME = "time";
    private static final String DATE = "date";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Returns the value stored under key, read as the type of defaultObject, or defaultObject
     * when there is none.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp(App.getContext());
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void setUserId(String userId) {
        put(App.getContext(), USER_ID, userId);
    }

    /**
     * The logged-in user's id, "" before the first login.
     */
    public static String getUserId() {
        return (String) get(USER_ID, "");
    }

    /**
     * Saves the remaining time in milliseconds.
     */
    public static void setTime(long time) {
        put(App.getContext(), TIME, time);
    }

    /**
     * The saved remaining time in milliseconds, -1 when none was saved.
     */
    public static long getTime() {
        return (Long) get(TIME, -1L);
    }

    public static void setDate(String date) {
        put(App.getContext(), DATE, date);
    }

    public static String getDate() {
        return (String) get(DATE, "");
    }

    /**
     * The date text saved with setDate.
     */
    public static String getDateTime() {
        return getDate();
    }
}
