package com.social.Startapp;

import android.app.Activity;
import android.util.Log;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

/**
 * StartApp bridge stand-in: no ad server is reachable here, so there is no interstitial unless
 * a test sets {@link #fill}. What it shows and each lifecycle call are kept as state.
 */
public class StartAppBridge {
    public static Activity activity;
    public static boolean fill, interstitialShown, moreAppsShown, paused;

    public static void initStartappBridge(Activity act) {
        activity = act;
    }

    public static void showInterstitial(AdEventListener listener) {
        Log.d("StartApp", "interstitial requested, fill " + fill);
        Ad ad = new Ad();
        interstitialShown = fill;
        if (fill) listener.onReceiveAd(ad);
        else listener.onFailedToReceiveAd(ad);
    }

    public static void showMoreApps() {
        moreAppsShown = true;
    }

    public static void onPause() {
        paused = true;
    }

    public static void onResume() {
        paused = false;
    }
}
