/*
 * addChild and removeFromParentAndCleanup keep the child list and parent link in step. The cleanup
 * flag is ignored here.
 */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for cocos2d-android's node: the node tree and a position; it draws nothing. */
public class CCNode {
    private final List<CCNode> children = new ArrayList<CCNode>();
    private CCNode parent;
    private int tag;
    protected float x, y;

    public void addChild(CCNode child) {
        children.add(child);
        child.parent = this;
    }

    public void removeFromParentAndCleanup(boolean cleanup) {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    public List<CCNode> getChildren() {
        return children;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
