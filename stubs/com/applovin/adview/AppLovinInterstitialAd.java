package com.applovin.adview;

import android.content.Context;

/** AppLovin stand-in (no ad server is reachable here): keeps whether an interstitial was shown. */
public class AppLovinInterstitialAd {
    public static boolean shown;

    /**
     * Only sets the flag, where the AppLovin SDK would display an ad.
     */
    public static void show(Context context) {
        shown = true;
    }
}
