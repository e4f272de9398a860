package com.mdotm.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;

/**
 * MdotM stand-in: no ad server is reachable here, so there is no interstitial unless a test
 * sets {@link #fill}. Whether one was shown is kept as state.
 */
public class MdotMInterstitial {
    public static boolean fill, shown;
    private int style;

    public MdotMInterstitial(Context context) {
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void loadInterstitial(MdotMAdEventListener listener, MdotMAdRequest request) {
        Log.d("MdotM", "interstitial requested, fill " + fill);
        if (fill) listener.onReceiveInterstitialAd();
        else listener.onFailedToReceiveInterstitialAd();
    }

    public void showInterstitial(Activity activity) {
        shown = true;
    }
}
