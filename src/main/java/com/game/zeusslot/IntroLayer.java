/*
 * Shows a full-screen splash image on a white layer for one second, then fades into the level
 * menu.
 */
package com.game.zeusslot;

import android.util.Log;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class IntroLayer extends CCColorLayer {
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCColorLayer layer = new IntroLayer(ccColor4B.ccc4(255, 255, 255, 255));
		scene.addChild(layer);
		return scene;
	}

	protected IntroLayer(ccColor4B color) {
		super(color);

		CGSize winSize = CCDirector.sharedDirector().displaySize();

		Log.d("WinSize", winSize.width + " " + winSize.height);

		// Stretches the 960 by 640 design art to the display; a 1920 by 1080 screen gives scales
		// of 2.0 and 1.6875.
		float scaleX = winSize.width / 960.0f;
		float scaleY = winSize.height / 640.0f;

		CCSprite Background = CCSprite.sprite("graphics/Splash.png");
		Background.setScaleX(scaleX);
		Background.setScaleY(scaleY);
		Background.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		addChild(Background);

		// makeTransition unschedules everything first, so this one-second timer fires only once
		// while the fade runs.
		schedule("makeTransition", 1.0f);
	}

	public void makeTransition(float dt) {
		unscheduleAllSelectors();
		CCScene levelMenu = LevelMenuScene.scene();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, levelMenu));
	}
}
