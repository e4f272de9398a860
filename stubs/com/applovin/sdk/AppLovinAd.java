package com.applovin.sdk;

/** AppLovin stand-in (no ad server is reachable here): a loaded ad. */
public interface AppLovinAd {
}
