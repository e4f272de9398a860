package com.applovin.sdk;

import android.util.Log;

/**
 * AppLovin stand-in: no ad server is reachable here, so there is no ad (error 204) unless a
 * test sets {@link #fill}.
 */
public class AppLovinAdService {
    public static boolean fill;

    /**
     * Calls the listener before returning, unlike the AppLovin SDK, which loads over the network
     * and calls back later.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        Log.d("AppLovin", "ad requested, fill " + fill);
        if (fill) listener.adReceived(new AppLovinAd() {});
        else listener.failedToReceiveAd(204);
    }
}
