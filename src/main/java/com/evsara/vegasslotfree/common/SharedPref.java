/*
 * Wraps the default SharedPreferences in static int getters and setters. initialize() must run
 * before either of them, since prefs stays null until then.
 */
package com.evsara.vegasslotfree.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.cocos2d.nodes.CCDirector;

/** The game's stored values (the coins), in the app's default preferences so they last across launches. */
public class SharedPref {
	private static SharedPreferences prefs;

	/** Takes the Activity from the director, so the view must be attached first. */
	public static void initialize() {
		prefs = PreferenceManager.getDefaultSharedPreferences(CCDirector.sharedDirector().getActivity());
	}

	public static int getIntValue(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public static void putValue(String key, int value) {
		// commit() writes before returning, so a getIntValue right after sees the new value.
		prefs.edit().putInt(key, value).commit();
	}
}
