/*
 * Builds a simple play screen: a background stretched to the display and a text "Back" button that
 * fades back to the main menu over half a second. scene() wraps a new layer in a scene for the
 * director.
 */
package com.game.zeusslot;

import android.util.Log;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class GameLevelScene extends CCColorLayer {
	// Statics
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCColorLayer layer = new GameLevelScene(ccColor4B.ccc4(255, 255, 255, 255));
		scene.addChild(layer);
		return scene;
	}

	protected GameLevelScene(ccColor4B color) {
		super(color);
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		Log.d("WinSize", "" + winSize.width + " " + winSize.height);
		// Scale factors map a 320x480 layout to the display; a 640x960 screen gives 2.0 on each
		// axis and a 50-point menu font.
		float scaleX = winSize.width / 320f;
		float scaleY = winSize.height / 480f;

		CCSprite background = CCSprite.sprite("graphics/play_background.png");
		background.setScaleX(scaleX);
		background.setScaleY(scaleY);
		background.setPosition(CGPoint.ccp(winSize.width / 2.0f, winSize.height / 2.0f));
		addChild(background);
		CCMenuItemFont.setFontSize((int) (25 * scaleX));

		// The item calls back by the name "onBack", so the string must match that method.
		CCMenuItem itemBack = CCMenuItemFont.item("Back", this, "onBack");

		CCMenu backMenu = CCMenu.menu(itemBack);

		backMenu.alignItemsHorizontally(0.0f);

		// The menu sits at a fixed 50,50 pixels from the lower left and does not scale with the
		// display.
		backMenu.setPosition(CGPoint.ccp(50.0f, 50.0f));
		addChild(backMenu);
	}

	public void onBack(Object sender) {
		CCScene scene = MainMenuScene.scene();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, scene));
	}
}
