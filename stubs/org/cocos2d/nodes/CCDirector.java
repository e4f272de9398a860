/*
 * One shared director keeps the view, size, scene and pause flag that callers set. attachInView
 * clears any size set before it, so setScreenSize must be called after attachInView.
 */
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

/**
 * Stand-in for cocos2d-android's director. It renders nothing; it keeps the attached view and its
 * Activity, the screen size, the running scene and whether it is paused.
 */
public class CCDirector {
    private static final CCDirector shared = new CCDirector();
    private View view;
    private CGSize screenSize;
    private CCScene runningScene;
    private boolean paused;
    public int deviceOrientation;
    public double animationInterval;
    public boolean displayFPS;

    public static CCDirector sharedDirector() {
        return shared;
    }

    public void attachInView(View view) {
        this.view = view;
        screenSize = null;
    }

    public Activity getActivity() {
        return (Activity) view.getContext();
    }

    public void setDeviceOrientation(int orientation) {
        deviceOrientation = orientation;
    }

    /** The size set by setScreenSize, or the device's size before it. */
    public CGSize winSize() {
        if (screenSize != null) return CGSize.make(screenSize.width, screenSize.height);
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return CGSize.make(metrics.widthPixels, metrics.heightPixels);
    }

    public void setScreenSize(float width, float height) {
        screenSize = CGSize.make(width, height);
    }

    public void setAnimationInterval(double interval) {
        animationInterval = interval;
    }

    public void setDisplayFPS(boolean display) {
        displayFPS = display;
    }

    public void runWithScene(CCScene scene) {
        runningScene = scene;
    }

    public CCScene getRunningScene() {
        return runningScene;
    }

    public boolean getIsPaused() {
        return paused;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }
}
