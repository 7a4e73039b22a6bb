// Stand-in for the com.ads.sapp ad wrapper's GoogleMobileAdsConsentManager (UMP consent; not served by any registry):
// shows no form and answers as with no consent given.
package com.ads.sapp.util;

import android.app.Activity;
import android.content.Context;

public class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(boolean consentGathered);
    }

    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager();
        }
        return instance;
    }

    /** Would be sent with the consent request; no request is made here. */
    public void setSetTagForUnderAge(boolean tagForUnderAge) {
    }

    /** No form is shown; the listener is told at once that no consent was gathered. */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(false);
    }

    public boolean canRequestAds() {
        return false;
    }

    /** Whether the user consented to ads: never, here. */
    public static boolean getConsentResult(Context context) {
        return false;
    }
}
