package com.valdetia.petsounds.dogwhistle.ads;

import com.ads.sapp.ads.wrapper.ApInterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad unit ids by slot name, filled by SplashActivity from ApiService's reply. Each list is empty
 * until then, so no slot requests an ad before its ids have arrived.
 */
public class ConstantIdAds {
    public static List<String> open_splash = new ArrayList<>();
    public static List<String> banner_splash = new ArrayList<>();
    public static List<String> inter_splash = new ArrayList<>();
    public static List<String> native_language = new ArrayList<>();
    public static List<String> native_intro = new ArrayList<>();
    public static List<String> native_intro_full = new ArrayList<>();
    public static List<String> inter_intro = new ArrayList<>();
    public static List<String> native_permission = new ArrayList<>();
    public static List<String> inter_permission = new ArrayList<>();
    public static List<String> banner_collapsible = new ArrayList<>();
    public static List<String> native_all = new ArrayList<>();
    public static List<String> inter_all = new ArrayList<>();
    public static List<String> rewards_watchvideoads = new ArrayList<>();
    public static List<String> banner = new ArrayList<>();
    public static List<String> listDriveID = new ArrayList<>();

    /** The interstitial shared by the main tabs; null until one is requested, and after it was shown. */
    public static ApInterstitialAd mInterAll;
}
