// Stand-in for the com.ads.sapp ad wrapper's ApInterstitialAd (not served by any registry): the stand-in never loads one, so it is never ready.
package com.ads.sapp.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
