package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

/** Stand-in for cocos2d-android's menu: a layer holding menu items. */
public class CCMenu extends CCLayer {
    public static CCMenu menu(CCMenuItem... items) {
        CCMenu menu = new CCMenu();
        for (CCMenuItem item : items) menu.addChild(item);
        return menu;
    }
}
