/*
 * Checks the level targets and the scale factor that GlobalVariables works out, on the shared
 * instance. The end level is put back after each test.
 */
package com.game.zeusslot;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level rules that GlobalVariables keeps. */
@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest {
	private final GlobalVariables globals = GlobalVariables.getInstance();

	@After
	public void resetEndLevel() {
		// Undoes the level 4 set below so that other tests see end level 1.
		globals.setEndGameLevel(1);
	}

	@Test
	public void firstLevelTargetsAreFixed() {
		assertEquals(250, globals.getTargerBettedCoin());
		assertEquals(250, globals.CalculateTargetGameCoin());
	}

	@Test
	public void laterLevelsBetTargetGrowsAndGameCoinTargetIsFlat() {
		globals.setEndGameLevel(4);
		// From 250 at level 1, the bet target rises to 1500 at level 4, while the game coin target
		// is 1000.
		assertEquals(1500, globals.getTargerBettedCoin());
		assertEquals(1000, globals.CalculateTargetGameCoin());
	}

	@Test
	public void scaleFactorIsCappedAboveOneAndOneOtherwise() {
		// 1.6 reads back as 1.25 from getScaleFactor but as 1.6 from getScaleFactorX.
		globals.setScaleFactor(1.6f);
		assertEquals(1.25f, globals.getScaleFactor(), 0.0f);
		assertEquals(1.6f, globals.getScaleFactorX(), 0.0f);

		globals.setScaleFactor(1.0f);
		assertEquals(1.0f, globals.getScaleFactor(), 0.0f);
		assertEquals(1.0f, globals.getScaleFactorX(), 0.0f);
	}
}
