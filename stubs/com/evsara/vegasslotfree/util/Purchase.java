package com.evsara.vegasslotfree.util;

/** Billing stand-in (no store is reachable here): an item the store says is owned. */
public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String toString() {
        return "Purchase: " + sku;
    }
}
