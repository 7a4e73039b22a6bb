// Stand-in for the Google Mobile Ads SDK's RewardItem (no served artifact holds it): what a watched reward ad grants; the ad stand-in never grants one.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
