// Stand-in for the com.ads.sapp ad wrapper's AdCallback (not served by any registry): callers override the events they need.
package com.ads.sapp.funtion;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class AdCallback {
    public void onNextAction() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
    }

    public void onRewardAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
    }
}
