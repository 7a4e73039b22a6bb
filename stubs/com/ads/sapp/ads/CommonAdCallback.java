// Stand-in for the com.ads.sapp ad wrapper's CommonAdCallback (not served by any registry): callers override the events they need.
package com.ads.sapp.ads;

import com.ads.sapp.ads.wrapper.ApAdError;

public class CommonAdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    /** Told when a shown interstitial was closed, so the caller can restart its interval. */
    public void onAdClosedByTime() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }
}
