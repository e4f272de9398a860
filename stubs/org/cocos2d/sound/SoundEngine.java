/*
 * One shared engine whose calls only set its public flags.
 */
package org.cocos2d.sound;

/** Stand-in for cocos2d-android's sound engine: plays nothing, keeps whether sound is paused or stopped. */
public class SoundEngine {
    private static final SoundEngine shared = new SoundEngine();
    public boolean paused, stopped;

    public static SoundEngine sharedEngine() {
        return shared;
    }

    public void pauseSound() {
        paused = true;
    }

    public void resumeSound() {
        paused = false;
    }

    public void realesAllSounds() {
        stopped = true;
    }
}
