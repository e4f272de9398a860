package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

/** Stand-in for cocos2d-android's scene: the root of a node tree that the director runs. */
public class CCScene extends CCNode {
    public static CCScene node() {
        return new CCScene();
    }
}
