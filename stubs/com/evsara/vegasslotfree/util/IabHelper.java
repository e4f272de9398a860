package com.evsara.vegasslotfree.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

/**
 * Billing stand-in: no store is reachable here, so it answers unpaid. The store owns nothing
 * unless a test's own call adds to {@link #store}; a purchase is paid only when the purchase
 * screen comes back with RESULT_OK and the SKU in the extra "sku". Callbacks come on the main
 * looper; an operation before set-up, or while another is pending, throws IllegalStateException.
 */
public class IabHelper {
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static Inventory store = new Inventory();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean setupDone, debug;
    private String pending;
    private int requestCode;
    private String sku;
    private OnIabPurchaseFinishedListener purchaseListener;

    /**
     * Both arguments are ignored in this stub, so no signature is ever checked against the key.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
        debug = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        handler.post(new Runnable() {
            public void run() {
                setupDone = true;
                listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
            }
        });
    }

    private void begin(String operation) {
        if (!setupDone) throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        if (pending != null) throw new IllegalStateException("Can't start " + operation + " while " + pending + " is in progress.");
        pending = operation;
        if (debug) Log.d("IabHelper", "Starting " + operation);
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, final QueryInventoryFinishedListener listener) {
        begin("refresh inventory");
        handler.post(new Runnable() {
            public void run() {
                pending = null;
                listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), store);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        begin("launchPurchaseFlow");
        this.sku = sku;
        this.requestCode = requestCode;
        purchaseListener = listener;
        // Starts a plain intent carrying the SKU, rather than the store's purchase intent that
        // IabHelper normally starts for result.
        act.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku), requestCode);
    }

    /** Answers false for a request code that is not the pending purchase's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (purchaseListener == null || requestCode != this.requestCode) return false;
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        pending = null;
        if (resultCode != Activity.RESULT_OK || data == null || !sku.equals(data.getStringExtra("sku"))) {
            listener.onIabPurchaseFinished(new IabResult(-1005, "Purchase not completed"), null);
        } else {
            Purchase purchase = new Purchase(sku);
            store.addPurchase(purchase);
            listener.onIabPurchaseFinished(new IabResult(0, "Success"), purchase);
        }
        return true;
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        begin("consume");
        handler.post(new Runnable() {
            public void run() {
                pending = null;
                boolean owned = store.erasePurchase(purchase.getSku());
                listener.onConsumeFinished(purchase, owned ? new IabResult(0, "Successful consume of sku " + purchase.getSku())
                        : new IabResult(8, "Item not owned: " + purchase.getSku()));
            }
        });
    }
}
