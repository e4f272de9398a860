package com.applovin.sdk;

/** AppLovin stand-in (no ad server is reachable here): the kind of ad asked for. */
public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
