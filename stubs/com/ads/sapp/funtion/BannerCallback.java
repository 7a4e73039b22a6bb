// Stand-in for the com.ads.sapp ad wrapper's BannerCallback (not served by any registry): told when the banner check is over.
package com.ads.sapp.funtion;

public class BannerCallback {
    public void onCheckComplete() {
    }
}
