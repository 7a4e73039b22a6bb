// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAd (no served artifact holds it); the ad stand-in never makes one.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
