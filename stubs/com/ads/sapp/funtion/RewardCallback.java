// Stand-in for the com.ads.sapp ad wrapper's RewardCallback (not served by any registry): the events of a shown reward ad.
package com.ads.sapp.funtion;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardCallback {
    void onRewardedAdClosed();

    void onAdClicked();

    void onRewardedAdFailedToShow(int code);

    void onUserEarnedReward(RewardItem rewardItem);
}
