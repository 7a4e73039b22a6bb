package com.valdetia.petsounds.dogwhistle.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valdetia.petsounds.dogwhistle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote flags and strings. The initial values here are the ones in res/xml/remote_config_defaults.xml:
 * the app runs on them until SplashActivity copies in a successful fetch.
 */
public class ConstantRemote {
    // Ad slots: on, so each shows once its ids have arrived.
    public static boolean banner_splash = true;
    public static boolean inter_splash = true;
    public static boolean open_splash = true;
    public static boolean native_language = true;
    public static boolean native_intro = true;
    public static boolean native_intro_full = true;
    public static boolean inter_intro = true;
    public static boolean native_permission = true;
    public static boolean inter_permission = true;
    public static boolean banner_collapsible_choose = true;
    public static boolean banner_collapsible_sound = true;
    public static boolean native_sound = true;
    public static boolean inter_sounds = true;
    public static boolean native_translate = true;
    public static boolean inter_done = true;
    public static boolean native_result_translator = true;
    public static boolean rewards_watchvideoads = true;
    public static boolean inter_trainning = true;
    public static boolean inter_whistle = true;
    public static boolean native_whistledetail = true;
    public static boolean inter_fakecall = true;
    public static boolean native_set_call_after = true;
    public static boolean banner = true;
    public static boolean resume = true;

    // Start flow. The strings list open counts ("1,3": the 1st and 3rd open). The first open always
    // starts on the language screen; with these values the intro shows on every open, and the pet
    // choice after the permission screen on the first open only.
    public static boolean show_ump = true;
    public static String show_language = "1";
    public static boolean show_intro = true;
    public static String show_permission = "1";
    public static String show_home_choosepet = "1";

    /** Seconds after the launch before the first interstitial may show. */
    public static long interval_interstitial_from_start = 15;
    /** Seconds after an interstitial before the next may show. */
    public static long interval_between_interstitial = 20;

    /** Its first element is the percentage of splashes that try the app-open ad instead of the interstitial. */
    public static List<String> rate_aoa_inter_splash = toList("30");

    /** Picks TranslateFragment's new layout (true) or the classic one (false). */
    public static boolean test_translate_ui = false;

    /** Fetches and activates Remote Config (with the XML defaults) and hands the fetch's task to listener. */
    public static void initRemoteConfig(OnCompleteListener<Boolean> listener) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(listener);
    }

    public static boolean getRemoteConfigBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static long getRemoteConfigLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public static String getRemoteConfigString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    /** The remote comma-separated string as a list, e.g. "30" -> ["30"]. */
    public static List<String> getRemoteConfigOpenSplash(String key) {
        return toList(getRemoteConfigString(key));
    }

    private static List<String> toList(String value) {
        List<String> list = new ArrayList<>();
        for (String item : value.split(",")) {
            list.add(item.trim());
        }
        return list;
    }

    /** Whether interval_interstitial_from_start has passed since the launch. */
    public static boolean isTimeShowInterFromStart() {
        return System.currentTimeMillis() - TimeIntervalUtils.INSTANCE.getTimeShowInterFromStart() >= interval_interstitial_from_start * 1000;
    }

    /** Whether interval_between_interstitial has passed since the last interstitial closed. */
    public static boolean isTimeShowInterFromBetween() {
        return System.currentTimeMillis() - TimeIntervalUtils.INSTANCE.getTimeShowInterFromBetween() >= interval_between_interstitial * 1000;
    }
}
