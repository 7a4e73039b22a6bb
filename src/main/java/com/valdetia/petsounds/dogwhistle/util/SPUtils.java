package com.valdetia.petsounds.dogwhistle.util;

import android.content.Context;

/** Small stored answers: the consent answer ("CONSENT_CHECK") and the camera denial count ("CAMERA"). */
public class SPUtils {
    private static final String PREF_NAME = "sp_utils";

    public static void setInt(Context context, String key, int value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
