/*
 * Robolectric tests of in-app purchases through the IabHelper stub. emptyStore() gives each test
 * an empty inventory, and start() launches the Activity. answer() plays the purchase screen: it
 * takes the intent the Activity started for result, returns the given result to it, and drains the
 * main looper so the stub's posted callbacks run before the asserts.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.util.IabHelper;
import com.evsara.vegasslotfree.util.Inventory;
import com.evsara.vegasslotfree.util.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    static final String COIN_8000 = "com.valrerix.slots21.coin8000";

    VegasSlotsActivity start() {
        return Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
    }

    /** The purchase screen that the Activity started comes back with this result. */
    void answer(VegasSlotsActivity activity, int resultCode, Intent data) {
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // The Activity must start the screen with this request code. handleActivityResult ignores
        // a result that carries any other code.
        assertEquals(10001, screen.requestCode);
        shadowOf(activity).receiveResult(screen.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void emptyStore() {
        IabHelper.store = new Inventory();
    }

    @Test
    public void aPaidCoinPackIsConsumedAndCredited() {
        VegasSlotsActivity activity = start();
        activity.actuallyBuyProduct(COIN_8000);
        // RESULT_OK with a matching "sku" extra makes the stub count the purchase as paid. The
        // Activity then consumes it, so the pack is credited once and the store no longer owns it.
        answer(activity, Activity.RESULT_OK, new Intent().putExtra("sku", COIN_8000));
        assertEquals(8000, SharedPref.getIntValue("coins", 0));
        assertEquals("8000 Coins Bought Successfully!", ShadowToast.getTextOfLatestToast());
        assertFalse(IabHelper.store.hasPurchase(COIN_8000));
    }

    @Test
    public void aCancelledPurchaseCreditsNothing() {
        VegasSlotsActivity activity = start();
        activity.actuallyBuyProduct(COIN_8000);
        // A cancel reaches the listener as a failure, so nothing is credited and the coin count
        // keeps its default of 0.
        answer(activity, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error purchasing"));
        assertEquals(0, SharedPref.getIntValue("coins", 0));
    }

    @Test
    public void aSecondBuyWhileOneIsPendingAsksToRetry() {
        VegasSlotsActivity activity = start();
        activity.actuallyBuyProduct(COIN_8000);
        // The first purchase has no result yet and is still pending in the helper. The test
        // expects a retry toast for the second one, not an exception.
        activity.actuallyBuyProduct("com.valrerix.slots21.coin1000");
        assertEquals("Please retry in a few seconds.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownedItemsAreReconciledAtStart() {
        // The first start finds the owned 20k pack, consumes it and credits it. The second start
        // finds nothing owned, so the total is 20000, not 40000.
        IabHelper.store.addPurchase(new Purchase("com.valrerix.slots21.coin20k"));
        start();
        start();
        assertEquals(20000, SharedPref.getIntValue("coins", 0));

        // An owned removeads item found at start sets the isAdRemoved preference.
        IabHelper.store.addPurchase(new Purchase("com.valrerix.slots21.removeads"));
        VegasSlotsActivity activity = start();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAdRemoved", false));
    }
}
