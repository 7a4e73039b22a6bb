package com.valdetia.petsounds.dogwhistle.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The app's language: the saved choice, applied to a context's resources. */
public class SystemUtil {
    private static final String PREF_NAME = "data";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    /** Applies the saved language to the context's resources (and as the default locale). */
    public static void setLocale(Context context) {
        Locale locale = new Locale(getPreLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Stores the chosen language's iso code; setLocale applies it from then on. */
    public static void saveLocale(Context context, String isoLanguage) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, isoLanguage).apply();
    }

    /** The saved language's iso code, "en" before any choice. */
    public static String getPreLanguage(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "en");
    }
}
