/*
 * Builds the end-of-level result screen from the shared end level in GlobalVariables: a
 * background, a close button, the raised maximum bet, a fixed bonus of 100 and the level number.
 * Pressing close credits the 100 bonus and moves on to either the congratulation box or the level
 * menu. It then persists money, bets, levels and unlock state through DataManager.
 */
package com.game.zeusslot;

import android.util.Log;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class LevelEndScene extends CCColorLayer {
	/**
	 * Set true once the constructor finishes building; only the level-menu branch of onEnd clears
	 * it.
	 */
	public boolean bClickFlag = false;
	private int BIG_FONT_SIZE = 50;
	private int FONT_SIZE = 24;
	private float TOP_POS = 0.952f;
	private float BOTTOM_POS = 0.126f;
	
	public CCLabel lblBet;
	public CCLabel lblBonus;
	public CCLabel lblLevel;
	protected LevelEndScene(ccColor4B color) {
		super(color);

		CGSize winSize = CCDirector.sharedDirector().displaySize();

		Log.d("WinSize", winSize.width + " " + winSize.height);
		// Makes the layer's own white fill fully transparent, so only the sprites and labels show.
		setOpacity(0);
		float scaleX = winSize.width / 960.0f;
		float scaleY = winSize.height / 640.0f;
		CCSprite Background = CCSprite.sprite("congratulation/game_result_bg.png");

		Background.setScaleX(scaleX);
		Background.setScaleY(scaleY);
		Background.setPosition(CGPoint.ccp(winSize.width / 2.0f, winSize.height / 2.0f));
		addChild(Background);
		
		CCSprite normal = CCSprite.sprite("congratulation/btnClose.png");

		CCMenuItemSprite itemEnd = CCMenuItemSprite.item(normal, normal, this, "onEnd");
		itemEnd.setScaleX(scaleX);
		itemEnd.setScaleY(scaleY);
		CCMenu EndMenu = CCMenu.menu(itemEnd);
		
		EndMenu.alignItemsHorizontally(0.0f);
		// Places the close button at 80% of the width near the top edge, scaled against 960 by 640
		// like the background.
		EndMenu.setPosition(CGPoint.ccp(winSize.width * 0.8f, winSize.height * TOP_POS));
		addChild(EndMenu);
		
		CGSize totalBetSize = CGSize.make(500, FONT_SIZE);
		// Maximum bet by end level: 2 for level 1 or below, 5 for level 2, 7.5 for level 3 and
		// above.
		float fRase = 2.0f;
		if(GlobalVariables.getInstance().getEndLevel() == 2)
		{
			fRase = 5.0f;
		}
		else if(GlobalVariables.getInstance().getEndLevel() >= 3)
		{
			fRase = 7.5f;
		}

		String str = String.format("Your max bet raised to %02f", fRase);
		lblBet = CCLabel.makeLabel(str, totalBetSize, CCLabel.TextAlignment.RIGHT, "Marker Felt", FONT_SIZE);
		lblBet.setScaleX(scaleX);
		lblBet.setScaleY(scaleY);
		lblBet.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.5f));

		addChild(lblBet, 2);
		
		int nEndLevel = GlobalVariables.getInstance().getEndLevel();
		CGSize bonus = CGSize.make(100, BIG_FONT_SIZE);
		// The displayed bonus is always 100, the same amount onEnd adds to the balance.
		int nBonus = 100;
		
		str = String.format("%d", nBonus);
		lblBonus = CCLabel.makeLabel(str, bonus, CCLabel.TextAlignment.RIGHT, "Marker Felt", BIG_FONT_SIZE);
		lblBonus.setScaleX(scaleX);
		lblBonus.setScaleY(scaleY);
		lblBonus.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.3f));

		addChild(lblBonus, 2);
		
		str = String.format("%d", nEndLevel);
		lblLevel = CCLabel.makeLabel(str, "Marker Felt", BIG_FONT_SIZE);
		lblLevel.setScaleX(scaleX);
		lblLevel.setScaleY(scaleY);
		lblLevel.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.7f));

		addChild(lblLevel, 2);
		
		bClickFlag = true;
	}

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCColorLayer layer = new LevelEndScene(ccColor4B.ccc4(255, 255, 255, 255));
		scene.addChild(layer);
		return scene;
	}

	public void onEnd(Object sender) {
		// Levels 2 and 6 lead to the congratulation box and every other level goes back to the
		// level menu; both branches add the same 100 coins before switching scenes.
		if(GlobalVariables.getInstance().getEndLevel() != 2 && GlobalVariables.getInstance().getEndLevel() != 6)
		{
			GlobalVariables.getInstance().settotalMoney(GlobalVariables.getInstance().gettotalMoney() + 100);
			CCScene scene = LevelMenuScene.scene();
			CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, scene));
			
			bClickFlag = false;
		}
		else
		{
			GlobalVariables.getInstance().settotalMoney(GlobalVariables.getInstance().gettotalMoney() + 100);
			CCScene congScene = CongMessageBox.scene();
			CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, congScene));
		}
		
		// Runs after both branches have added the bonus, so the saved balance already includes the
		// 100 coins.
		saveData();
	}
	
	/**
	 * Writes every piece of progress the level end touches, starting with the money that onEnd has
	 * just credited.
	 */
	public void saveData()
	{
		// Save All data
		DataManager.SaveMoneyData();
		DataManager.SaveCurBetData();
		DataManager.SaveTotalBetData();
		
		DataManager.SaveSlotLevelData();
		DataManager.SaveUnlockData();
		DataManager.SaveEndLevelData();
	}
}
