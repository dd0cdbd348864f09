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
 * Black layer with one item a level. Levels above the unlock level are disabled, and choosing a
 * level makes it the current one and opens GameLevelScene.
 */
public class LevelMenuScene extends CCColorLayer {
	// Statics
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCColorLayer layer = new LevelMenuScene(ccColor4B.ccc4(0, 0, 0, 255));
		scene.addChild(layer);
		return scene;
	}

	protected LevelMenuScene(ccColor4B color) {
		super(color);
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		Log.d("WinSize", "" + winSize.width + " " + winSize.height);
		float scaleX = winSize.width / 960.0f;

		CCMenuItemFont.setFontSize((int) (50 * scaleX));

		// Item i is level i + 1, and the level is kept in its tag for onLevel.
		CCMenuItem[] levelItems = new CCMenuItem[GlobalVariables.getInstance().getTotalLevel()];
		for (int i = 0; i < levelItems.length; i++) {
			int nLevel = i + 1;
			levelItems[i] = CCMenuItemFont.item("Level " + nLevel, this, "onLevel");
			levelItems[i].setTag(nLevel);
			levelItems[i].setIsEnabled(nLevel <= GlobalVariables.getInstance().getUnlockLevel());
		}

		CCMenu levelMenu = CCMenu.menu(levelItems);
		levelMenu.alignItemsHorizontally(200 * scaleX);
		levelMenu.setPosition(CGPoint.ccp(winSize.width / 2.0f, winSize.height / 2.0f));
		addChild(levelMenu);
	}

	public void onLevel(Object sender) {
		GlobalVariables.getInstance().setCurrentLevel(((CCMenuItem) sender).getTag());
		CCScene scene = GameLevelScene.scene();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, scene));
	}
}
