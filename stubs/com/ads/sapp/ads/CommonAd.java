// Stand-in for the com.ads.sapp ad wrapper's CommonAd (not served by any registry): serves no interstitials. Every load
// reports that nothing loaded (on the main thread), and a show with nothing ready calls onAdClosed() and then onNextAction().
package com.ads.sapp.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;

import java.util.List;

public class CommonAd {
    private static CommonAd instance;

    public static synchronized CommonAd getInstance() {
        if (instance == null) {
            instance = new CommonAd();
        }
        return instance;
    }

    public void loadSplashInterstitialAdsCheck(Activity activity, List<String> adIds, long timeOut, long timeDelay, CommonAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new ApAdError("No ad loaded: the ad stand-in serves no ads")));
    }

    /** Gives an ad that never becomes ready. */
    public ApInterstitialAd getInterstitialAds(Context context, List<String> adIds) {
        return new ApInterstitialAd();
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd, CommonAdCallback callback, boolean shouldReloadAds) {
        showOrMoveOn(interstitialAd, callback);
    }

    public void forceShowInterstitialByTime(Context context, ApInterstitialAd interstitialAd, CommonAdCallback callback, boolean shouldReloadAds) {
        showOrMoveOn(interstitialAd, callback);
    }

    private void showOrMoveOn(ApInterstitialAd interstitialAd, CommonAdCallback callback) {
        // The stand-in never has an ad ready, so the caller moves on at once, whichever of the two
        // events it listens to.
        callback.onAdClosed();
        callback.onNextAction();
    }
}
