/*
 * Builds the coin store as a menu layer that sits over the main menu. Each product item carries
 * its array index as its tag, so a tap sends the matching SKU to the Activity's purchase method.
 * The last item removes the layer and clears the Activity's reference to it, which MainMenuLayer
 * set when it opened the store.
 */
package com.evsara.vegasslotfree.Layers;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.evsara.vegasslotfree.common.Macros;

/** The coin store: an item for each product the Activity sells, in its order, and one that closes the store. */
public class CoinsView extends CCLayer {
	/**
	 * SKUS and NAMES are read by the same index, so both arrays must keep the same length and
	 * order, or a label would buy another product.
	 */
	private static final String[] SKUS = { "com.valrerix.slots21.coin1000", "com.valrerix.slots21.coin3200",
			"com.valrerix.slots21.coin8000", "com.valrerix.slots21.coin20k", "com.valrerix.slots21.coin80k",
			"com.valrerix.slots21.coin200k", "com.valrerix.slots21.removeads" };
	private static final String[] NAMES = { "1000 Coins", "3200 Coins", "8000 Coins", "20000 Coins",
			"80000 Coins", "200000 Coins", "Remove Ads" };
	/**
	 * Read from the director when the layer is built, so a CoinsView can only be made once the
	 * director holds the Activity.
	 */
	private final VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();

	public CoinsView() {
		CCMenuItem[] items = new CCMenuItem[SKUS.length + 1];
		for (int i = 0; i < SKUS.length; i++) {
			items[i] = CCMenuItemFont.item(NAMES[i], this, "onBuy");
			items[i].setTag(i);
		}
		items[SKUS.length] = CCMenuItemFont.item("Close", this, "onClose");
		for (int i = 0; i < items.length; i++)
			items[i].setPosition(480 * Macros.m_rScaleX, (580 - 70 * i) * Macros.m_rScaleY);
		addChild(CCMenu.menu(items));
	}

	/** The item's tag is the index of its SKU. */
	public void onBuy(Object sender) {
		activity.actuallyBuyProduct(SKUS[((CCNode) sender).getTag()]);
	}

	public void onClose(Object sender) {
		removeFromParentAndCleanup(true);
		// Clearing the field lets the Activity and the tests see that no store is open.
		activity.buyCoinLayer = null;
	}
}
