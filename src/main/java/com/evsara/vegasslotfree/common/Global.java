/*
 * Static flags that start false in each process and live only in memory, unlike the coin count,
 * which SharedPref keeps.
 */
package com.evsara.vegasslotfree.common;

/** Flags set by VegasSlotsActivity.update() when a coin pack has been bought. */
public class Global {
	public static boolean isPurchasedCOIN_1000;
	public static boolean isPurchasedCOIN_3200;
	public static boolean isPurchasedCOIN_8000;
	public static boolean isPurchasedCOIN_20000;
	public static boolean isPurchasedCOIN_80000;
	public static boolean isPurchasedCOIN_200000;
}
