// Stand-in for the com.ads.sapp ad wrapper's CheckAds (not served by any registry): allows ad requests (the stand-in
// serves none) and leaves ad views unmarked.
package com.ads.sapp.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;

public class CheckAds {
    private static CheckAds instance;

    public static synchronized CheckAds getInstance() {
        if (instance == null) {
            instance = new CheckAds();
        }
        return instance;
    }

    /** Would mark the listed test devices; with no ads there is nothing to mark. */
    public void init(Activity activity, List<String> listDriveId, boolean isCheck) {
    }

    public boolean isShowAds(Context context) {
        return true;
    }

    /** Marks an ad view with its slot kind; there are no ad views to mark here. */
    public static void checkAds(View adView, String type) {
    }
}
