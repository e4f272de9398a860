package com.mdotm.android.model;

/** MdotM stand-in (no ad server is reachable here): what an ad request asks for. */
public class MdotMAdRequest {
    public String vidSupport, appKey, testMode;
    public boolean enableCaching;

    public void setVidSupport(String vidSupport) {
        this.vidSupport = vidSupport;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public void setEnableCaching(boolean enableCaching) {
        this.enableCaching = enableCaching;
    }
}
