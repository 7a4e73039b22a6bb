// Stand-in for the com.ads.sapp ad wrapper's Admob (not served by any registry): serves no banner, native or reward ads;
// every load reports that nothing loaded, on the main thread as the real SDK does.
package com.ads.sapp.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.ads.sapp.funtion.RewardCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.List;

public class Admob {
    /** The code the Mobile Ads SDK uses for "no fill". */
    private static final int ERROR_CODE_NO_FILL = 3;
    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    /** Starts the ad library; the stand-in has nothing to start. */
    public void init(Context context) {
    }

    private static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad loaded: the ad stand-in serves no ads");
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void loadBannerSplash(Activity activity, List<String> adIds, List<String> listDriveId, BannerCallback callback, int timeOut) {
        onMainThread(callback::onCheckComplete);
    }

    public void loadBannerFloor(Activity activity, List<String> adIds) {
    }

    public void loadCollapsibleBannerFloor(Activity activity, List<String> adIds, String gravity) {
    }

    public void loadNativeAd(Context context, List<String> adIds, AdCallback callback) {
        onMainThread(() -> callback.onAdFailedToLoad(noFill()));
    }

    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    public void getRewardInterstitial(Context context, String adId, AdCallback callback) {
        onMainThread(() -> callback.onAdFailedToLoad(noFill()));
    }

    public void showRewardInterstitial(Activity activity, RewardedInterstitialAd rewardedInterstitialAd, RewardCallback callback) {
        // Nothing is ever loaded, so nothing shows and the caller moves on.
        callback.onRewardedAdClosed();
    }
}
