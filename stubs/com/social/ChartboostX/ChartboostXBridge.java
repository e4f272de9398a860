package com.social.ChartboostX;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

/**
 * Chartboost bridge stand-in (no ad server is reachable here): keeps what is set and each
 * lifecycle call; caching and showing go to the Chartboost stand-in.
 */
public class ChartboostXBridge {
    public static Activity activity;
    public static String appId, appSignature;
    public static boolean installed, started, moreAppsCached, destroyed;

    public static void initChartboostXBridge(Activity act) {
        activity = act;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setAppSignature(String signature) {
        appSignature = signature;
    }

    public static void install() {
        installed = true;
    }

    public static void onStart() {
        started = true;
    }

    public static void onStop() {
        started = false;
    }

    public static void onDestroy() {
        destroyed = true;
    }

    public static void cacheMoreApps() {
        moreAppsCached = true;
    }

    public static void cacheInterstitial() {
        Chartboost.cacheInterstitial();
    }

    public static void showInterstitial() {
        Chartboost.showInterstitial();
    }
}
