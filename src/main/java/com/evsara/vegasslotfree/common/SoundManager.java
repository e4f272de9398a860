/*
 * One shared wrapper over the engine's shared SoundEngine. initialize() must be called before
 * pauseMusic() or stopMusic(), because engine is null until then.
 */
package com.evsara.vegasslotfree.common;

import org.cocos2d.sound.SoundEngine;

/** The game's music, over the engine's SoundEngine. */
public class SoundManager {
	private static final SoundManager shared = new SoundManager();
	private SoundEngine engine;

	public static SoundManager sharedSoundManager() {
		return shared;
	}

	public void initialize() {
		engine = SoundEngine.sharedEngine();
	}

	public void pauseMusic() {
		engine.pauseSound();
	}

	public void stopMusic() {
		engine.realesAllSounds();
	}
}
