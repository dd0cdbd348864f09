/*
 * Shows a full-screen congratulation panel with one back button and advances the player's progress
 * as soon as it is built. The constructor scales the artwork to the display and raises the unlock,
 * current and slot levels in the GlobalVariables singleton, holding each at 3 or below when it
 * raises it. It then writes the state to disk through DataManager. scene() wraps a new instance in
 * a scene, and onNo fades to the level menu.
 */
package com.game.zeusslot;

import android.util.Log;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class CongMessageBox extends CCColorLayer {
	private CCScene purchaseTable;
	public boolean bClickFlag = false;

	protected CongMessageBox(ccColor4B color) {
		super(color);
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		Log.d("WinSize", "" + winSize.width + " " + winSize.height);
		// Opacity 0 makes the white color layer from scene() transparent, so only the sprites
		// show.
		setOpacity(0);

		// Scale factors stretch artwork laid out for 960x640 to the real display; a 1920x1080
		// screen gives 2.0 and 1.6875.
		float scaleX = winSize.width / 960;
		float scaleY = winSize.height / 640;

		CCSprite messageBackground = CCSprite.sprite("congratulation/congratulation.png");
		messageBackground.setScaleX(scaleX);
		messageBackground.setScaleY(scaleY);
		messageBackground.setPosition(CGPoint.ccp(winSize.width / 2.0f, winSize.height / 2.0f));
		addChild(messageBackground);

		CCSprite normal = CCSprite.sprite("congratulation/btnBackToGame.png");
		CCSprite selected = CCSprite.sprite("congratulation/btnBackToGame_press.png");

		// The menu item calls back by the method name "onNo", so renaming that method means
		// changing this string too.
		CCMenuItemSprite itemNoBtn = CCMenuItemSprite.item(normal, selected, this, "onNo");
		itemNoBtn.setScaleX(scaleX);
		itemNoBtn.setScaleY(scaleY);

		CCMenu noMenu = CCMenu.menu(itemNoBtn);
		noMenu.alignItemsHorizontally(0.0f);
		noMenu.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.4f));

		addChild(noMenu);
		bClickFlag = true;
		int nLevel = GlobalVariables.getInstance().getCurrentLevel();
		// The unlock level advances only when the player is on the newest unlocked level: current
		// 2 with unlock 2 gives unlock 3, while current 1 with unlock 3 leaves unlock alone.
		if (GlobalVariables.getInstance().getUnlockLevel() == nLevel) {
			int nUnLockLevel = GlobalVariables.getInstance().getUnlockLevel();
			if (nUnLockLevel >= 3) {
				nUnLockLevel = 3;
			} else {
				nUnLockLevel++;
			}
			GlobalVariables.getInstance().setUnlockLevel(nUnLockLevel);
		}
		// The current level moves up one and is held at 3, so 2 becomes 3 and 3 stays 3.
		if (nLevel >= 3) {
			nLevel = 3;
		} else {
			nLevel++;
		}
		GlobalVariables.getInstance().setCurrentLevel(nLevel);
		// The slot level is raised on its own, apart from the current level, and clamped to 3
		// afterwards.
		GlobalVariables.getInstance().m_nSlotLevel++;
		if (GlobalVariables.getInstance().m_nSlotLevel > 3)
			GlobalVariables.getInstance().m_nSlotLevel = 3;
		saveData();
	}

	// Statics
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCColorLayer layer = new CongMessageBox(ccColor4B.ccc4(255, 255, 255, 255));

		scene.addChild(layer);
		return scene;
	}

	public void onNo(Object sender) {
		setVisible(false);
		CCScene scene = LevelMenuScene.scene();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, scene));
		// The constructor sets this flag true, and it is cleared here after the transition is
		// requested.
		bClickFlag = false;
	}

	/**
	 * Writes money, current bet, total bet, slot level, unlock level and end level to their own
	 * files; each DataManager call throws if the directory path was never set.
	 */
	public void saveData() {
		DataManager.SaveMoneyData();
		DataManager.SaveCurBetData();
		DataManager.SaveTotalBetData();
		DataManager.SaveSlotLevelData();
		DataManager.SaveUnlockData();
		DataManager.SaveEndLevelData();

	}

}
