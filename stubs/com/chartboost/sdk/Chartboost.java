package com.chartboost.sdk;

import android.util.Log;

/**
 * Chartboost stand-in: no ad server is reachable here, so caching finds no interstitial unless
 * a test sets {@link #fill}. A cached one can be shown; back closes a showing one.
 */
public class Chartboost {
    public static boolean fill, cached, showing;

    /**
     * Caching finishes at once here, whereas Chartboost's SDK fetches over the network and reports
     * later.
     */
    public static void cacheInterstitial() {
        cached = fill;
    }

    public static void showInterstitial() {
        Log.d("Chartboost", "interstitial requested, cached " + cached);
        showing = cached;
        cached = false;
    }

    /** Closes a showing interstitial, and answers whether there was one. */
    public static boolean onBackPressed() {
        boolean closed = showing;
        showing = false;
        return closed;
    }
}
