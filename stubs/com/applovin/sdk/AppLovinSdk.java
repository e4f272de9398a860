package com.applovin.sdk;

import android.content.Context;

/** AppLovin stand-in (no ad server is reachable here): keeps whether it was initialised. */
public class AppLovinSdk {
    public static boolean initialized;

    public static void initializeSdk(Context context) {
        initialized = true;
    }

    /**
     * Returns a new object on every call in this stub, unlike the AppLovin SDK, which hands back
     * one shared instance.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }
}
