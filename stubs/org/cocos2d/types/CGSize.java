/*
 * A mutable pair of width and height.
 */
package org.cocos2d.types;

/** Stand-in for cocos2d-android's size type: a width and a height. */
public class CGSize {
    public float width, height;

    public static CGSize make(float w, float h) {
        CGSize size = new CGSize();
        size.width = w;
        size.height = h;
        return size;
    }
}
