/*
 * Drives the game end to end under Robolectric. start() builds MainActivity, which loads saved
 * progress and runs the splash, and tests then move on by tapping menu items or by idling the main
 * looper, which runs scheduled selectors. Each check reads the director's running scene, whose
 * first child is the screen's layer, or the values GlobalVariables holds. Save files are written
 * to the app's files folder before start() so that the loads find them. Some tests clear memory
 * partway through and load again to prove what was written to disk.
 */
package com.game.zeusslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norranex.zeuswayslots.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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

/** The game as the launcher Activity starts it, moved on by taps and by the main looper. */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
	/**
	 * Tests change values on the object that getInstance returns, and putting them back after each
	 * test keeps one test's progress out of the next. Tests also call this partway through to
	 * clear memory before a reload, so that loaded values can only come from the files.
	 */
	@After
	public void resetProgress() {
		GlobalVariables.getInstance().setUnlockLevel(1);
		GlobalVariables.getInstance().setCurrentLevel(1);
		GlobalVariables.getInstance().settotalMoney(0);
		GlobalVariables.getInstance().setStartTime(0);
		GlobalVariables.getInstance().m_nSlotLevel = 1;
		GlobalVariables.getInstance().setEndGameLevel(1);
		GlobalVariables.getInstance().setlevelBet(0);
		GlobalVariables.getInstance().setCurrentLevelBet(0);
	}

	/**
	 * setup() runs the Activity through onCreate. Before this returns, the director is attached,
	 * the save files are loaded, the timed bonus has been checked and the splash is running.
	 */
	static Activity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static CCNode runningLayer() {
		// Each scene factory adds one layer to a new scene, so child 0 of the running scene is the
		// screen's layer.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** The items of the running layer's menu. */
	static List<CCNode> menuItems() {
		for (CCNode child : runningLayer().getChildren()) {
			if (child instanceof CCMenu) {
				return child.getChildren();
			}
		}
		// Naming the layer gives a clearer failure than an index error when the screen has no
		// menu.
		throw new AssertionError("no menu in " + runningLayer());
	}

	/**
	 * activate() calls the item's selector by reflection and does nothing when the item is
	 * disabled, so tapping a locked level leaves the scene as it is. Indexes follow the order in
	 * which the screen built its items.
	 */
	static void tap(int item) {
		((CCMenuItem) menuItems().get(item)).activate();
	}

	/** A file in the app's files folder, written before the game starts. */
	static DataOutputStream savedFile(String name) throws IOException {
		// The caller must close the stream before start(), as the try-with-resources blocks do, so
		// that the bytes are written when the game loads them.
		return new DataOutputStream(new FileOutputStream(new File(filesDir(), name)));
	}

	@Test
	public void startLoadsProgressGrantsBonusAndShowsSplash() throws IOException {
		// These are the formats the loads read: an int for the unlock level, a double for money
		// and a long for the start time.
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
		// Worked numbers for the check below: the 100 loaded plus a 500 bonus gives 600.
		assertEquals(2, GlobalVariables.getInstance().getUnlockLevel());
		// The stored start time is long past, so the timed bonus is added to the loaded money.
		assertEquals(600, GlobalVariables.getInstance().gettotalMoney(), 0.0);
		assertTrue(GlobalVariables.getInstance().getStartTime() > 0);
		assertTrue(runningLayer() instanceof IntroLayer);
	}

	@Test
	public void splashFadesOnceIntoLevelMenuAfterOneSecond() {
		start();
		// At 0.9 s the splash is still showing and by 1.1 s it has switched, so the switch falls
		// inside that window.
		ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
		assertTrue(runningLayer() instanceof IntroLayer);

		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		CCScene levelMenu = CCDirector.sharedDirector().getRunningScene();
		assertTrue(runningLayer() instanceof LevelMenuScene);

		// A scheduled selector posts itself again until it is unscheduled. The same scene object
		// after three more seconds shows that the splash switches only once.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertSame(levelMenu, CCDirector.sharedDirector().getRunningScene());
	}

	@Test
	public void levelMenuOpensUnlockedLevelsOnly() throws IOException {
		try (DataOutputStream out = savedFile("unlockData")) {
			out.writeInt(2);
		}
		start();
		// Idling one second gets past the splash to the level menu.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// There is one item per level, whether or not that level is unlocked.
		assertEquals(GlobalVariables.getInstance().getTotalLevel(), menuItems().size());

		CCScene levelMenu = CCDirector.sharedDirector().getRunningScene();
		// Item 2 is level 3, above the unlock level of 2, so it is disabled. The scene does not
		// change and the current level stays at 1.
		tap(2);
		assertSame(levelMenu, CCDirector.sharedDirector().getRunningScene());
		assertEquals(1, GlobalVariables.getInstance().getCurrentLevel());

		// Item 1 is level 2, which is enabled. Its tag sets the current level before the game
		// scene opens.
		tap(1);
		assertTrue(runningLayer() instanceof GameLevelScene);
		assertEquals(2, GlobalVariables.getInstance().getCurrentLevel());
	}

	@Test
	public void backFromGameLevelOpensMainMenu() {
		start();
		// Jumps straight to the game screen, whose item 0 is expected to lead back to the main
		// menu.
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

	/** Whether this process holds the file open, from Linux's /proc/self/fd. */
	static boolean isOpen(File file) throws IOException {
		// toRealPath resolves links, so the result can be compared with the targets of the
		// descriptor links. It throws if the file is missing.
		Path path = file.toPath().toRealPath();
		// Each entry in /proc/self/fd links to what that descriptor has open, so this check works
		// only on Linux.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				// A descriptor can close between the listing and the read, so an entry whose link
				// fails to read is skipped.
				if (Files.readSymbolicLink(fd.toPath()).equals(path)) {
					return true;
				}
			} catch (IOException closedMeanwhile) {
			}
		}
		return false;
	}

	static File filesDir() {
		// This is the same folder that MainActivity gives DataManager, so files made here are the
		// ones the game reads and writes.
		return RuntimeEnvironment.getApplication().getFilesDir();
	}

	@Test
	public void levelEndShowsResultAndCloseAddsBonusAndOpensLevelMenu() {
		start();
		// Money after start depends on the timed bonus, so the test works from this value rather
		// than from a constant.
		double money = GlobalVariables.getInstance().gettotalMoney();
		CCDirector.sharedDirector().replaceScene(LevelEndScene.scene());
		LevelEndScene levelEnd = (LevelEndScene) runningLayer();
		// At end level 1 the labels show a max bet of 2, a bonus of 100 and level 1. The bet is
		// printed with six decimals.
		assertEquals("Your max bet raised to 2.000000", levelEnd.lblBet.getString());
		assertEquals("100", levelEnd.lblBonus.getString());
		assertEquals("1", levelEnd.lblLevel.getString());

		// Close adds the 100 bonus and, at end level 1, returns to the level menu.
		tap(0);
		assertEquals(money + 100, GlobalVariables.getInstance().gettotalMoney(), 0.0);
		assertTrue(runningLayer() instanceof LevelMenuScene);
	}

	@Test
	public void levelEndRaisesMaxBetByEndLevelAndOpensCongratulationAtLevelTwo() {
		start();
		// End level 3 shows 7.5 and end level 2 shows 5.0, against 2.0 at level 1.
		GlobalVariables.getInstance().setEndGameLevel(3);
		CCDirector.sharedDirector().replaceScene(LevelEndScene.scene());
		assertEquals("Your max bet raised to 7.500000", ((LevelEndScene) runningLayer()).lblBet.getString());

		GlobalVariables.getInstance().setEndGameLevel(2);
		CCDirector.sharedDirector().replaceScene(LevelEndScene.scene());
		assertEquals("Your max bet raised to 5.000000", ((LevelEndScene) runningLayer()).lblBet.getString());
		// At end level 2, Close opens the congratulation box instead of the level menu.
		tap(0);
		assertTrue(runningLayer() instanceof CongMessageBox);
	}

	@Test
	public void congratulationRaisesAndSavesLevelsThenReturnsToLevelMenu() {
		start();
		// Opening the box raises the unlock, current and slot levels from 1 to 2 at once, before
		// any tap.
		CCDirector.sharedDirector().replaceScene(CongMessageBox.scene());
		assertEquals(2, GlobalVariables.getInstance().getUnlockLevel());
		assertEquals(2, GlobalVariables.getInstance().getCurrentLevel());
		assertEquals(2, GlobalVariables.getInstance().m_nSlotLevel);

		// Saved before any press.
		GlobalVariables.getInstance().setUnlockLevel(0);
		GlobalVariables.getInstance().m_nSlotLevel = 0;
		// Zeroing memory and loading again proves that the 2s came from the files.
		assertTrue(DataManager.LoadUnlockData());
		assertTrue(DataManager.LoadSlotLevelData());
		assertEquals(2, GlobalVariables.getInstance().getUnlockLevel());
		assertEquals(2, GlobalVariables.getInstance().m_nSlotLevel);

		// The box's only item returns to the level menu.
		tap(0);
		assertTrue(runningLayer() instanceof LevelMenuScene);
	}

	@Test
	public void congratulationRaisesUnlockOnlyFromHighestLevelAndStopsAtThree() {
		start();
		// The unlock level is already 3 while the current level is 1. The current level moves to
		// 2, but the unlock level stays at 3.
		GlobalVariables.getInstance().setUnlockLevel(3);
		CCDirector.sharedDirector().replaceScene(CongMessageBox.scene());
		assertEquals(3, GlobalVariables.getInstance().getUnlockLevel());
		assertEquals(2, GlobalVariables.getInstance().getCurrentLevel());

		// At level 3 all three values stay at 3, so 3 is the top.
		GlobalVariables.getInstance().setCurrentLevel(3);
		GlobalVariables.getInstance().m_nSlotLevel = 3;
		CCDirector.sharedDirector().replaceScene(CongMessageBox.scene());
		assertEquals(3, GlobalVariables.getInstance().getUnlockLevel());
		assertEquals(3, GlobalVariables.getInstance().getCurrentLevel());
		assertEquals(3, GlobalVariables.getInstance().m_nSlotLevel);
	}

	/** Close on the level end screen saves the six values; the start saves the timed bonus clock. */
	@Test
	public void progressSavedInOneStartComesBackOnTheNext() {
		start();
		GlobalVariables.getInstance().setUnlockLevel(3);
		GlobalVariables.getInstance().settotalMoney(1234);
		GlobalVariables.getInstance().setlevelBet(50);
		GlobalVariables.getInstance().setCurrentLevelBet(5);
		GlobalVariables.getInstance().m_nSlotLevel = 2;
		GlobalVariables.getInstance().setEndGameLevel(4);
		// Close saves the six values set above. Money is 1234 plus the 100 bonus, so 1334 comes
		// back.
		CCDirector.sharedDirector().replaceScene(LevelEndScene.scene());
		tap(0);
		// The second start finds almost no time passed since this start time, so it adds no bonus
		// and the start time comes back unchanged.
		long time = GlobalVariables.getInstance().getStartTime();

		// Clearing memory first means that every asserted value has to come from the files.
		resetProgress();
		start();
		assertEquals(3, GlobalVariables.getInstance().getUnlockLevel());
		assertEquals(1334, GlobalVariables.getInstance().gettotalMoney(), 0.0);
		assertEquals(50, GlobalVariables.getInstance().getlevelBet(), 0.0);
		assertEquals(5, GlobalVariables.getInstance().getCurrentLevelBet(), 0.0);
		assertEquals(2, GlobalVariables.getInstance().m_nSlotLevel);
		assertEquals(4, GlobalVariables.getInstance().getEndLevel());
		assertEquals(time, GlobalVariables.getInstance().getStartTime());
	}

	@Test
	public void missingOrShortFileKeepsValueAndEmptyPathThrows() throws IOException {
		start();
		// No unlockData file exists yet, so the load reports false and the level set here is kept.
		GlobalVariables.getInstance().setUnlockLevel(2);
		assertFalse(DataManager.LoadUnlockData());
		assertEquals(2, GlobalVariables.getInstance().getUnlockLevel());

		// Files cut short, as by an interrupted save: the load fails and closes the file.
		try (DataOutputStream out = savedFile("unlockData")) {
			// The files hold two bytes where an int needs four, and four bytes where a double
			// needs eight.
			out.writeShort(3);
		}
		try (DataOutputStream out = savedFile("slotData")) {
			out.writeInt(3);
		}
		assertFalse(DataManager.LoadUnlockData());
		assertFalse(DataManager.LoadMoneyData());
		assertEquals(2, GlobalVariables.getInstance().getUnlockLevel());
		// Checks that the failed loads closed their streams and left no descriptors open.
		assertFalse(isOpen(new File(filesDir(), "unlockData")));
		assertFalse(isOpen(new File(filesDir(), "slotData")));

		// With an empty directory path, both the save and the load are expected to throw. The
		// finally block restores the folder so that later tests still reach the files.
		DataManager.setDirectoryPath("");
		try {
			assertThrows(RuntimeException.class, DataManager::SaveMoneyData);
			assertThrows(RuntimeException.class, DataManager::LoadMoneyData);
		} finally {
			DataManager.setDirectoryPath(filesDir() + File.separator);
		}
	}

	@Test
	public void timedBonusOnlyAfterMoreThanFourHoursAndSaved() {
		start();
		double money = GlobalVariables.getInstance().gettotalMoney();
		// A start time exactly 14400 back gives nothing, while 14401 back adds 500, so the gap
		// must be strictly greater than 14400.
		GlobalVariables.getInstance().setStartTime(DataManager.GetCurTime() - 14400);
		DataManager.checkTime();
		assertEquals(money, GlobalVariables.getInstance().gettotalMoney(), 0.0);

		long start = DataManager.GetCurTime() - 14401;
		GlobalVariables.getInstance().setStartTime(start);
		DataManager.checkTime();
		assertEquals(money + 500, GlobalVariables.getInstance().gettotalMoney(), 0.0);
		// Granting the bonus also moves the start time on to now, which is later than start.
		long time = GlobalVariables.getInstance().getStartTime();
		assertTrue(time > start);

		// Reloading after clearing memory shows that checkTime saved both the new time and the new
		// money.
		resetProgress();
		assertTrue(DataManager.LoadTimeData());
		assertTrue(DataManager.LoadMoneyData());
		assertEquals(time, GlobalVariables.getInstance().getStartTime());
		assertEquals(money + 500, GlobalVariables.getInstance().gettotalMoney(), 0.0);
	}

	@Test
	public void coinPackAddsItsCoinsAndSavesOnlyForAKnownPack() {
		start();
		double money = GlobalVariables.getInstance().gettotalMoney();
		// Pack 2 adds 25000 and saves at once, as the reload after zeroing money shows.
		GlobalVariables.getInstance().setPayCoin(2);
		assertEquals(money + 25000, GlobalVariables.getInstance().gettotalMoney(), 0.0);
		GlobalVariables.getInstance().settotalMoney(0);
		assertTrue(DataManager.LoadMoneyData());
		assertEquals(money + 25000, GlobalVariables.getInstance().gettotalMoney(), 0.0);

		// Index 6 is past the array the packs are looked up in, so the call throws and money stays
		// unchanged.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> GlobalVariables.getInstance().setPayCoin(6));
		assertEquals(money + 25000, GlobalVariables.getInstance().gettotalMoney(), 0.0);
	}
}
