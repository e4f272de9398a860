/*
 * Robolectric tests of the Activity's start-up ad waterfall and its lifecycle hooks, driven
 * through static switches on the ad stubs. Each stub logs a request under its network's tag, and
 * asked() reads those tags back from ShadowLog in order. noFill() empties every network before
 * each test, so only what a test turns on can serve.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;

import com.applovin.sdk.AppLovinAdService;
import com.chartboost.sdk.Chartboost;
import com.mdotm.android.view.MdotMInterstitial;
import com.social.Amazon.AmazonAd;
import com.social.ChartboostX.ChartboostXBridge;
import com.social.Startapp.StartAppBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** The networks asked for an ad, in order. */
    static List<String> asked() {
        List<String> networks = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.msg.contains("requested")) networks.add(item.tag);
        return networks;
    }

    @Before
    public void noFill() {
        AppLovinAdService.fill = StartAppBridge.fill = MdotMInterstitial.fill = Chartboost.fill = false;
        MdotMInterstitial.shown = Chartboost.showing = false;
    }

    @Test
    public void theWaterfallStopsAtTheFirstNetworkWithAnAd() {
        Robolectric.buildActivity(VegasSlotsActivity.class).setup();
        // With no fill anywhere, all four networks are asked in this order and Chartboost shows
        // nothing.
        assertEquals(Arrays.asList("AppLovin", "StartApp", "MdotM", "Chartboost"), asked());
        assertFalse(Chartboost.showing);

        // Clears the log so asked() sees only the second launch. Both MdotM and Chartboost get
        // fill, so stopping after MdotM proves that a later network with an ad is never asked.
        ShadowLog.clear();
        MdotMInterstitial.fill = true;
        Chartboost.fill = true;
        Robolectric.buildActivity(VegasSlotsActivity.class).setup();
        assertEquals(Arrays.asList("AppLovin", "StartApp", "MdotM"), asked());
        assertTrue(MdotMInterstitial.shown);
        assertFalse(Chartboost.showing);
    }

    @Test
    public void noAdOnALaterResumeNorWhenAdsAreRemoved() {
        // Pausing and resuming after setup must add no requests: four is the single start-up
        // round.
        Robolectric.buildActivity(VegasSlotsActivity.class).setup().pause().resume();
        assertEquals(4, asked().size());

        // With isAdRemoved stored true, a fresh launch asks no network, so the count stays at the
        // four from the first launch.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isAdRemoved", true).commit();
        Robolectric.buildActivity(VegasSlotsActivity.class).setup();
        assertEquals(4, asked().size());
    }

    @Test
    public void backClosesAShowingInterstitialElseFinishes() {
        // Only Chartboost has fill, so the three networks before it fail and its interstitial
        // shows.
        Chartboost.fill = true;
        VegasSlotsActivity activity = Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
        assertTrue(Chartboost.showing);
        // The first back press only closes the interstitial. The second, with nothing showing,
        // finishes the Activity.
        activity.onBackPressed();
        assertFalse(Chartboost.showing);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesTheEngineSoundAndBridges() {
        SoundEngine sound = SoundEngine.sharedEngine();
        // The stubs' flags are static, so they are reset here; the asserts below then see only
        // this run's calls.
        sound.stopped = ChartboostXBridge.destroyed = AmazonAd.destroyed = false;
        ActivityController<VegasSlotsActivity> controller = Robolectric.buildActivity(VegasSlotsActivity.class).setup();
        assertTrue(ChartboostXBridge.installed && ChartboostXBridge.started);
        controller.pause();
        // One pause must reach the director, the sound engine and the StartApp bridge, and the
        // resume below must undo all three.
        assertTrue(CCDirector.sharedDirector().getIsPaused() && sound.paused && StartAppBridge.paused);
        controller.resume();
        assertFalse(CCDirector.sharedDirector().getIsPaused() || sound.paused || StartAppBridge.paused);
        // Stop follows pause, as in Android's lifecycle, and only stop clears the Chartboost
        // bridge's started flag.
        controller.pause().stop();
        assertFalse(ChartboostXBridge.started);
        controller.destroy();
        assertTrue(sound.stopped && ChartboostXBridge.destroyed && AmazonAd.destroyed);
    }
}
