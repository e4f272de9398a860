package com.mdotm.android.listener;

/** MdotM stand-in (no ad server is reachable here): told what happened to an ad. */
public interface MdotMAdEventListener {
    void onReceiveBannerAd();

    void onReceiveInterstitialAd();

    void onLeaveApplicationFromBanner();

    void onLeaveApplicationFromInterstitial();

    void onInterstitialDismiss();

    void onInterstitialAdClick();

    void onFailedToReceiveInterstitialAd();

    void onFailedToReceiveBannerAd();

    void onDismissScreen();

    void willShowInterstitial();

    void onBannerAdClick();

    void didShowInterstitial();
}
