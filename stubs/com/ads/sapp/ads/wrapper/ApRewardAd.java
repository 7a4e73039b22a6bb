// Stand-in for the com.ads.sapp ad wrapper's ApRewardAd (not served by any registry): holds a rewarded interstitial once one has loaded.
package com.ads.sapp.ads.wrapper;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class ApRewardAd {
    private RewardedInterstitialAd admobRewardInter;

    public void setAdmobReward(RewardedInterstitialAd rewardedInterstitialAd) {
        this.admobRewardInter = rewardedInterstitialAd;
    }

    public RewardedInterstitialAd getAdmobRewardInter() {
        return admobRewardInter;
    }

    public boolean isReady() {
        return admobRewardInter != null;
    }
}
