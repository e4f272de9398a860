/*
 * A factory that stores the text, target and selector it is given.
 */
package org.cocos2d.menus;

/** Stand-in for cocos2d-android's text menu item: keeps its text; it draws nothing. */
public class CCMenuItemFont extends CCMenuItem {
    private String string;

    public static CCMenuItemFont item(String value, Object target, String selector) {
        CCMenuItemFont item = new CCMenuItemFont();
        item.string = value;
        item.target = target;
        item.selector = selector;
        return item;
    }

    public String getString() {
        return string;
    }
}
