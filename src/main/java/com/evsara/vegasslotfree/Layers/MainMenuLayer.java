/*
 * Builds the first scene's two-item menu in the 960 by 640 layout, scaled by Macros. One item puts
 * a new coin store on the running scene and records it in the Activity's buyCoinLayer field, which
 * the store's Close item clears again. The other hands off to the Activity's moreGames().
 */
package com.evsara.vegasslotfree.Layers;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;

import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.evsara.vegasslotfree.common.Macros;

/** The first scene's menu: it opens the coin store or shows more games. */
public class MainMenuLayer extends CCLayer {
	private final VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();

	public MainMenuLayer() {
		CCMenuItemFont coins = CCMenuItemFont.item("Buy Coins", this, "onCoins");
		coins.setPosition(480 * Macros.m_rScaleX, 360 * Macros.m_rScaleY);
		CCMenuItemFont moreGames = CCMenuItemFont.item("More Games", this, "onMoreGames");
		moreGames.setPosition(480 * Macros.m_rScaleX, 280 * Macros.m_rScaleY);
		addChild(CCMenu.menu(coins, moreGames));
	}

	/** Shows the coin store on top of the menu. */
	public void onCoins(Object sender) {
		// Each tap makes a fresh store. A second tap adds a second layer, and the field then names
		// only the newest.
		activity.buyCoinLayer = new CoinsView();
		CCDirector.sharedDirector().getRunningScene().addChild(activity.buyCoinLayer);
	}

	public void onMoreGames(Object sender) {
		activity.moreGames();
	}
}
