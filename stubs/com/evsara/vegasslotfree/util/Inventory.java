/*
 * Holds purchases by SKU; adding a repeated SKU replaces the earlier one.
 */
package com.evsara.vegasslotfree.util;

import java.util.HashMap;
import java.util.Map;

/** Billing stand-in (no store is reachable here): the items owned, by SKU. */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    public void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public boolean erasePurchase(String sku) {
        return purchases.remove(sku) != null;
    }
}
