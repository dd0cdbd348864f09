package com.game.zeusslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norranex.zeuswayslots.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J1-J5: the game as the launcher Activity starts it, moved on by taps and by the main looper. */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
	@After
	public void resetProgress() {
		GlobalVariables.getInstance().setUnlockLevel(1);
		GlobalVariables.getInstance().setCurrentLevel(1);
		GlobalVariables.getInstance().settotalMoney(0);
		GlobalVariables.getInstance().setStartTime(0);
	}

	static Activity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static CCNode runningLayer() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** The items of the running layer's menu. */
	static List<CCNode> menuItems() {
		for (CCNode child : runningLayer().getChildren()) {
			if (child instanceof CCMenu) {
				return child.getChildren();
			}
		}
		throw new AssertionError("no menu in " + runningLayer());
	}

	static void tap(int item) {
		((CCMenuItem) menuItems().get(item)).activate();
	}

	/** A file in the app's files folder, written before the game starts. */
	static DataOutputStream savedFile(String name) throws IOException {
		return new DataOutputStream(new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), name)));
	}

	@Test
	public void startLoadsProgressGrantsBonusAndShowsSplash() throws IOException {
		try (DataOutputStream out = savedFile("unlockData")) {
			out.writeInt(2);
		}
		try (DataOutputStream out = savedFile("slotData")) {
			out.writeDouble(100);
		}
		try (DataOutputStream out = savedFile("timeData")) {
			out.writeLong(0);
		}

		Activity activity = start();

		assertTrue(activity.findViewById(R.id.game_gl_surfaceview) instanceof CCGLSurfaceView);
		assertEquals(2, GlobalVariables.getInstance().getUnlockLevel());
		// The stored start time is long past, so the timed bonus is added to the loaded money.
		assertEquals(600, GlobalVariables.getInstance().gettotalMoney(), 0.0);
		assertTrue(GlobalVariables.getInstance().getStartTime() > 0);
		assertTrue(runningLayer() instanceof IntroLayer);
	}

	@Test
	public void splashFadesOnceIntoLevelMenuAfterOneSecond() {
		start();
		ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
		assertTrue(runningLayer() instanceof IntroLayer);

		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		CCScene levelMenu = CCDirector.sharedDirector().getRunningScene();
		assertTrue(runningLayer() instanceof LevelMenuScene);

		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertSame(levelMenu, CCDirector.sharedDirector().getRunningScene());
	}

	@Test
	public void levelMenuOpensUnlockedLevelsOnly() throws IOException {
		try (DataOutputStream out = savedFile("unlockData")) {
			out.writeInt(2);
		}
		start();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(GlobalVariables.getInstance().getTotalLevel(), menuItems().size());

		CCScene levelMenu = CCDirector.sharedDirector().getRunningScene();
		tap(2);
		assertSame(levelMenu, CCDirector.sharedDirector().getRunningScene());
		assertEquals(1, GlobalVariables.getInstance().getCurrentLevel());

		tap(1);
		assertTrue(runningLayer() instanceof GameLevelScene);
		assertEquals(2, GlobalVariables.getInstance().getCurrentLevel());
	}

	@Test
	public void backFromGameLevelOpensMainMenu() {
		start();
		CCDirector.sharedDirector().replaceScene(GameLevelScene.scene());
		tap(0);
		assertTrue(runningLayer() instanceof MainMenuScene);
	}

	@Test
	public void playFromMainMenuOpensLevelMenu() {
		start();
		CCDirector.sharedDirector().replaceScene(MainMenuScene.scene());
		tap(0);
		assertTrue(runningLayer() instanceof LevelMenuScene);
	}
}
