package com.valdetia.petsounds.dogwhistle.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetWork {

    /** Whether the device has a connected network. */
    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The same online check, made before each ad request (and before the consent step). */
    public static boolean haveNetworkConnectionUMP(Context context) {
        return haveNetworkConnection(context);
    }
}
