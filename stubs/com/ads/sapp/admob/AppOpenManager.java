// Stand-in for the com.ads.sapp ad wrapper's AppOpenManager (not served by any registry): serves no app-open ads, but keeps
// whether resume ads are on and for which activities they are off.
package com.ads.sapp.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.funtion.AdCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;
    private boolean isAppResumeEnabled = true;
    private final Set<Class<?>> disabledAppOpenList = new HashSet<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void enableAppResume() {
        isAppResumeEnabled = true;
    }

    public void disableAppResume() {
        isAppResumeEnabled = false;
    }

    public boolean isAppResumeEnabled() {
        return isAppResumeEnabled;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledAppOpenList.add(activityClass);
    }

    public boolean isAppResumeDisabledFor(Class<?> activityClass) {
        return disabledAppOpenList.contains(activityClass);
    }

    /** Nothing loads, so the splash is told (on the main thread) to move on. */
    public void loadOpenAppAdSplashFloorCheck(Activity activity, List<String> adIds, boolean isShowAdIfReady, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onNextAction);
    }

    /** No splash ad is ever pending: the load above already moved the caller on. */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int timeDelay) {
    }

    public void removeFullScreenContentCallback() {
    }
}
