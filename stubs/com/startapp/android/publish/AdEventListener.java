package com.startapp.android.publish;

/** StartApp stand-in (no ad server is reachable here): told whether an ad was received. */
public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
