/*
 * Robolectric tests of the Activity's visible behaviour. They cover the window flags and package
 * name at start, the path from the main menu into the coin store and back, and the static update()
 * that credits coins by SKU. item() reaches a menu item by index, assuming a layer's first child
 * is its menu, as it is in MainMenuLayer and CoinsView.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.Global;
import com.evsara.vegasslotfree.common.SharedPref;
import com.social.Startapp.StartAppBridge;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VegasSlotsActivityTest {
    static CCMenuItem item(CCNode layer, int index) {
        return (CCMenuItem) layer.getChildren().get(0).getChildren().get(index);
    }

    @Test
    public void startsFullScreenWithTheMainMenu() {
        VegasSlotsActivity activity = Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
        assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().get(0) instanceof MainMenuLayer);
        int flags = activity.getWindow().getAttributes().flags;
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals("com.valrerix.slots21", activity.getPackageName());
    }

    @Test
    public void mainMenuOpensTheStoreAndMoreGames() {
        VegasSlotsActivity activity = Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
        CCNode scene = CCDirector.sharedDirector().getRunningScene();
        // Item 0 of the main menu opens the store, which becomes the scene's second child and the
        // Activity's buyCoinLayer.
        item(scene.getChildren().get(0), 0).activate();
        assertSame(activity.buyCoinLayer, scene.getChildren().get(1));

        // Index 1 is the 3200 pack, so the started intent carries the second SKU.
        item(activity.buyCoinLayer, 1).activate();
        ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10001, purchase.requestCode);
        assertEquals("com.valrerix.slots21.coin3200", purchase.intent.getStringExtra("sku"));

        // Index 7 is Close, which comes after the seven products. It clears the field and leaves
        // only the main menu on the scene.
        item(activity.buyCoinLayer, 7).activate();
        assertNull(activity.buyCoinLayer);
        assertEquals(1, scene.getChildren().size());

        StartAppBridge.moreAppsShown = false;
        // Item 1 of the main menu must reach the StartApp bridge's more-apps call.
        item(scene.getChildren().get(0), 1).activate();
        assertTrue(StartAppBridge.moreAppsShown);
    }

    @Test
    public void updateAddsThePacksCoins() {
        VegasSlotsActivity activity = Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
        String[] packs = { "coin1000", "coin3200", "coin8000", "coin20k", "coin80k", "coin200k" };
        int[] coins = { 1000, 3200, 8000, 20000, 80000, 200000 };
        for (int i = 0; i < packs.length; i++) {
            // Each pack starts from 500 coins, so the expected total is 500 plus the pack's size;
            // for example, 500 + 3200 = 3700.
            SharedPref.putValue("coins", 500);
            VegasSlotsActivity.update(activity, "com.valrerix.slots21." + packs[i]);
            assertEquals(500 + coins[i], SharedPref.getIntValue("coins", 0));
        }
        assertTrue(Global.isPurchasedCOIN_3200);

        // After the loop the balance is 500 + 200000 = 200500. An upper-case SKU still adds 1000
        // to reach 201500, so update() matches SKUs without regard to case.
        VegasSlotsActivity.update(activity, "COM.VALRERIX.SLOTS21.COIN1000");
        assertEquals(201500, SharedPref.getIntValue("coins", 0));
        // An unknown pack and removeads add no coins, so the balance stays 201500, but removeads
        // stores isAdRemoved.
        VegasSlotsActivity.update(activity, "com.valrerix.slots21.coin5");
        VegasSlotsActivity.update(activity, "com.valrerix.slots21.removeads");
        assertEquals(201500, SharedPref.getIntValue("coins", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAdRemoved", false));
    }
}
