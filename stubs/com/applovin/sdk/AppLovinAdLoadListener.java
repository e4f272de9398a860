package com.applovin.sdk;

/** AppLovin stand-in (no ad server is reachable here): told whether an ad was loaded. */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
