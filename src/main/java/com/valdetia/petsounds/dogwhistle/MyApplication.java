package com.valdetia.petsounds.dogwhistle;

import android.app.Application;

import com.ads.sapp.admob.Admob;
import com.google.firebase.FirebaseApp;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Readies the preferences behind SharePrefUtils' context-free calls.
        SharePrefUtils.init(this);
        // Remote Config (ConstantRemote) and Analytics run on the default FirebaseApp.
        FirebaseApp.initializeApp(this);
    }

    /** Starts the ad library; SplashActivity calls it once ads may be requested. */
    public void initAds() {
        Admob.getInstance().init(this);
    }
}
