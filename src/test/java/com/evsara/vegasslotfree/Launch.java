/*
 * A manual run rather than a check. It sends the app's log to standard output during setup only.
 * It then lists each layer on the running scene and the labels in that layer's first child, which
 * assumes the child is a menu of CCMenuItemFont items.
 */
package com.evsara.vegasslotfree;

import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app under Robolectric and prints what it logged and what the main menu shows: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(VegasSlotsActivity.class).setup();
        ShadowLog.stream = null;
        for (CCNode layer : CCDirector.sharedDirector().getRunningScene().getChildren()) {
            System.out.println("Running scene: " + layer.getClass().getSimpleName());
            for (CCNode item : layer.getChildren().get(0).getChildren())
                System.out.println("  menu item: " + ((CCMenuItemFont) item).getString());
        }
    }
}
