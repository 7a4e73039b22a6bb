// Stand-in for the Google Mobile Ads SDK's NativeAd (no served artifact holds it); the ad stand-in never makes one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
