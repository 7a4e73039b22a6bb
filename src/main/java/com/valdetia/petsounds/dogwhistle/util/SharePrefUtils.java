package com.valdetia.petsounds.dogwhistle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. The context-free get/put calls use the preferences MyApplication hands to
 * init() on create; the calls that take a context open the same file through it.
 */
public class SharePrefUtils {
    private static final String PREF_NAME = "data";
    private static final String KEY_COUNT_OPEN_APP = "counts";
    private static final String KEY_RATED = "rated";
    private static final String KEY_COUNT_FIRST_HELP = "first_help";

    /** Feedback mail: the address it goes to and the app name its subject and body carry. */
    public static String email = "feedback@example.com";
    public static String subject = "Pet Sounds - Dog Whistle";

    private static SharedPreferences mSharePref;

    public static void init(Context context) {
        mSharePref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        mSharePref.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mSharePref.getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        mSharePref.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return mSharePref.getInt(key, defaultValue);
    }

    /** Counts one more open of the app (SplashActivity, once a launch). */
    public static void increaseCountOpenApp(Context context) {
        SharedPreferences pre = prefs(context);
        pre.edit().putInt(KEY_COUNT_OPEN_APP, pre.getInt(KEY_COUNT_OPEN_APP, 0) + 1).apply();
    }

    /** How many times the app has been opened: 1 on the first open. */
    public static int getCountOpenApp(Context context) {
        return prefs(context).getInt(KEY_COUNT_OPEN_APP, 0);
    }

    public static boolean isRated(Context context) {
        return prefs(context).getBoolean(KEY_RATED, false);
    }

    public static void forceRated(Context context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply();
    }

    /** Counts one more pass through the permission screen's continue. */
    public static void increaseCountFirstHelp(Context context) {
        SharedPreferences pre = prefs(context);
        pre.edit().putInt(KEY_COUNT_FIRST_HELP, pre.getInt(KEY_COUNT_FIRST_HELP, 0) + 1).apply();
    }
}
