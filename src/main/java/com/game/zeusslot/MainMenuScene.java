/*
 * Builds a scene holding one black layer with a single Play item centred on the display. Tapping
 * Play fades to the level menu scene.
 */
package com.game.zeusslot;

import android.util.Log;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Black layer with a Play item that leads to the level menu.
 */
public class MainMenuScene extends CCColorLayer {
	// Statics
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		// The new scene's only child is this layer.
		CCColorLayer layer = new MainMenuScene(ccColor4B.ccc4(0, 0, 0, 255));
		scene.addChild(layer);
		return scene;
	}

	protected MainMenuScene(ccColor4B color) {
		super(color);
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		Log.d("WinSize", "" + winSize.width + " " + winSize.height);
		// Sizes follow a 960-pixel-wide layout. On a 1920-pixel-wide display scaleX is 2, which
		// gives a font size of 100.
		float scaleX = winSize.width / 960.0f;

		CCMenuItemFont.setFontSize((int) (50 * scaleX));

		CCMenuItem itemPlay = CCMenuItemFont.item("Play", this, "onPlay");

		CCMenu playMenu = CCMenu.menu(itemPlay);
		// With only one item the padding has no effect, so the item sits at the menu's origin,
		// which is set to the display centre.
		playMenu.alignItemsHorizontally(0.0f);
		playMenu.setPosition(CGPoint.ccp(winSize.width / 2.0f, winSize.height / 2.0f));
		addChild(playMenu);
	}

	/**
	 * The item finds this method by its name in the "onPlay" selector string, so it must stay
	 * public and take one Object.
	 */
	public void onPlay(Object sender) {
		CCScene scene = LevelMenuScene.scene();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, scene));
	}
}
