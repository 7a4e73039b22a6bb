package com.valdetia.petsounds.dogwhistle.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Hands the app's events to Firebase Analytics. */
public class EventTracking {

    public static void logEvent(Context context, String eventName) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, new Bundle());
    }

    /** Logs the event with one parameter. */
    public static void logEvent(Context context, String eventName, String param, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }
}
