/*
 * Keeps the ratio of the director's window to a 960 by 640 layout. INIT_SIZE_SCALE must run once
 * the window size is known; until then both scales stay 1. For example, a 1920 by 1080 window
 * gives 2 and 1.6875.
 */
package com.evsara.vegasslotfree.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

/** The scale between the director's size and the 960 by 640 layout that the layers are placed in. */
public class Macros {
	public static float m_rScaleX = 1, m_rScaleY = 1;

	public static void INIT_SIZE_SCALE() {
		CGSize size = CCDirector.sharedDirector().winSize();
		m_rScaleX = size.width / 960f;
		m_rScaleY = size.height / 640f;
	}
}
