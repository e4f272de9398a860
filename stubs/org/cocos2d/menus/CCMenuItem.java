package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for cocos2d-android's menu item. There is no touch here: a run or a test calls
 * activate(), which calls the target's selector method with the item as sender.
 */
public class CCMenuItem extends CCNode {
    protected Object target;
    protected String selector;

    public void activate() {
        try {
            target.getClass().getMethod(selector, Object.class).invoke(target, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
