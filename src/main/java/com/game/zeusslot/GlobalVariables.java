/*
 * Holds the slot game's shared state in one instance that is created up front and reached through
 * getInstance. The state covers the player's money, bets and level progress, the sound and music
 * switches, the screen scale, and fixed tables for paylines, payouts and coin packs. Scenes read
 * and write it through the getters and setters, and parts of it are persisted through DataManager;
 * setPayCoin, for example, credits coins and saves the balance at once. The payline tables line up
 * by index: nine colours, nine position rows, nine winning paths and nine label pairs all describe
 * the same nine lines.
 */
package com.game.zeusslot;

import android.media.MediaPlayer;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

import org.cocos2d.types.CGPoint;

public class GlobalVariables {
	private static final int DIALOG_SINGLE_CHOICE = 5;

	/**
	 * Static, like the media player, so it can be reached without the instance; it is only
	 * declared here, so it stays null until other code assigns it.
	 */
	public static Chartboost cb;
	/**
	 * Created when the class loads, before any scene asks for it, and shared by every user of the
	 * class.
	 */
	public static MediaPlayer mp = new MediaPlayer();
	private int cCountry = 1;
	private int cPage = 0;
	private int cPageMenu = 1;
	private int totalLevel = 3;
	private int unlockLevel = 1;
	private int currentLevel = 1;
	private double totalLifeBet = 10000.0;
	/**
	 * Static, as are m_levelBet and m_startTime, so the accessors that go through this still read
	 * and write one shared value.
	 */
	private static double m_totalMoney = 0.0;
	private double m_currentLevelBet = 0.0;
	
	private static double m_levelBet = 0.0;
	private int m_lineNum = 1;
	private double m_betUnit = 1.0;
	private double m_totalBet = 1.0;
	private double m_winBet = 0.0;
	private static long m_startTime = 0;
	
	public boolean GameSound = true;
	public boolean GameMusic = true;
	
	public String mPackageName = "";
	private String category;
	private String categoryContent;
	
	private boolean fromNormalSound;
	
	private float ScaleFactor;
	private float ScaleFactorX;
	private int payCoin;
	public final float m_progressTotalPoints = 10000.0f;
	public int m_nSlotLevel = 1;
	/**
	 * Starts at 1 and feeds getEndLevel and both target methods at the bottom of the class.
	 */
	public int m_nEndGameLevel = 1;
	private ArrayList<SlotGameTrack> slotTrack = new ArrayList<SlotGameTrack>();
	public ArrayList<ReelGroup> reelGroupArrayList = new ArrayList<ReelGroup>();
	public ArrayList<String> resultLineNumberArray = new ArrayList<String>();
	public ArrayList<CGPoint> leftLineNumPosArray = new ArrayList<CGPoint>();
	public ArrayList<CGPoint> rightLineNumPosArray = new ArrayList<CGPoint>();
	/**
	 * One RGB triple per payline with components between 0 and 1, nine in all to match the nine
	 * rows of m_LinePos and LinesArray.
	 */
	public float[][] m_LineColor = new float[][] 
	{
		{0.1f, 0.3f, 0.6f}, {0.2f, 0.5f, 0.8f}, {0.3f, 0.4f, 0.5f}, {0.3f, 0.3f, 0.3f}, {0.6f, 0.4f, 0.6f},
		{0.5f, 0.3f, 0.7f}, {0.5f, 0.4f, 0.1f}, {0.2f, 0.9f, 0.6f}, {0.6f, 0.6f, 0.6f}
	};
	
	/**
	 * Screen points each payline passes through, one row per line; the fourth and fifth rows have
	 * only five real points and pad the last two with (0, 0).
	 */
	public CGPoint[][] m_LinePos = new CGPoint[][] 
	{
		{CGPoint.ccp(80, 350), CGPoint.ccp(160, 350), CGPoint.ccp(320, 350), CGPoint.ccp(480, 350), CGPoint.ccp(640, 350), CGPoint.ccp(800, 350), CGPoint.ccp(880, 350)},
		{CGPoint.ccp(80, 210), CGPoint.ccp(160, 210), CGPoint.ccp(320, 210), CGPoint.ccp(480, 210), CGPoint.ccp(640, 210), CGPoint.ccp(800, 210), CGPoint.ccp(880, 210)},
		{CGPoint.ccp(80, 490), CGPoint.ccp(160, 490), CGPoint.ccp(320, 490), CGPoint.ccp(480, 490), CGPoint.ccp(640, 490), CGPoint.ccp(800, 490), CGPoint.ccp(880, 490)},
		{CGPoint.ccp(80, 450), CGPoint.ccp(160, 450), CGPoint.ccp(480, 170), CGPoint.ccp(800, 450), CGPoint.ccp(880, 450), CGPoint.ccp(0, 0), CGPoint.ccp(0, 0)},
		{CGPoint.ccp(80, 250), CGPoint.ccp(160, 250), CGPoint.ccp(480, 530), CGPoint.ccp(800, 250), CGPoint.ccp(880, 250), CGPoint.ccp(0, 0), CGPoint.ccp(0, 0)},
		{CGPoint.ccp(80, 410), CGPoint.ccp(160, 410), CGPoint.ccp(320, 250), CGPoint.ccp(480, 250), CGPoint.ccp(640, 250), CGPoint.ccp(800, 410), CGPoint.ccp(880, 410)},
		{CGPoint.ccp(80, 290), CGPoint.ccp(160, 290), CGPoint.ccp(320, 450), CGPoint.ccp(480, 450), CGPoint.ccp(640, 450), CGPoint.ccp(800, 290), CGPoint.ccp(880, 290)},
		{CGPoint.ccp(80, 170), CGPoint.ccp(160, 170), CGPoint.ccp(320, 290), CGPoint.ccp(480, 290), CGPoint.ccp(640, 290), CGPoint.ccp(800, 170), CGPoint.ccp(880, 170)},
		{CGPoint.ccp(80, 530), CGPoint.ccp(160, 530), CGPoint.ccp(320, 410), CGPoint.ccp(480, 410), CGPoint.ccp(640, 410), CGPoint.ccp(800, 530), CGPoint.ccp(880, 530)}
	};
	
	/**
	 * Coins granted per purchase tier, index-matched to prices, contents, ProductID and
	 * Inapp_Coins; setPayCoin indexes it directly.
	 */
	public int CoinsArray[] = new int[]{3000, 10000, 25000, 60000, 300000, 800000};
	/**
	 * Each array orders the labels 1 to 9 differently; the two differ only at the third and
	 * seventh places, where 8 and 9 swap.
	 */
	public int leftNum[] = new int[]{4, 2, 8, 6, 1, 7, 9, 3, 5};
	public int rightNum[] = new int[]{4, 2, 9, 6, 1, 7, 8, 3, 5};
	
	/**
	 * Three by five; every pair in LinesArray has a first value from 0 to 2 and a second from 0 to
	 * 4, so it stays within these bounds.
	 */
	public Reel[][] ReelsArray = new Reel[3][5];
	/**
	 * Each row is one payline given as five pairs, with the second value of each pair stepping
	 * from 0 to 4; the first row keeps the first value at 1 for all five steps, a straight path.
	 */
	public int[][] LinesArray = new int[][]
	{
		{1, 0, 1, 1, 1, 2, 1, 3, 1, 4},
		{0, 0, 0, 1, 0, 2, 0, 3, 0, 4},
		{2, 0, 2, 1, 2, 2, 2, 3, 2, 4},
		{0, 0, 1, 1, 2, 2, 1, 3, 0, 4},
		{2, 0, 1, 1, 0, 2, 1, 3, 2, 4},
		{1, 0, 0, 1, 0, 2, 0, 3, 1, 4},
		{1, 0, 2, 1, 2, 2, 2, 3, 1, 4},
		{0, 0, 1, 1, 1, 2, 1, 3, 0, 4},
		{2, 0, 1, 1, 1, 2, 1, 3, 2, 4},
	};  
	
	public int lineNumArray[][] = new int[][]
	{
		{1, 1},
		{2, 2},
		{3, 3},
		{4, 4},
		{5, 5},
		{6, 6},
		{7, 7},
		{8, 8},
		{9, 9},
	};
	
	public int ReelFixNumArray[] = new int[]{2, 3, 3, 2, 2, 2, 3, 3, 3, 3, 3, 3};
	/**
	 * Eight rows of five values that grow from left to right; the first column is always 0, and
	 * the second is also 0 in the last four rows.
	 */
	public int ReelScoreArray[][] = new int[][]
	{
			{0, 5, 50, 250, 1000},
			{0, 4, 40, 200, 500},
			{0, 3, 30, 150, 300},
			{0, 3, 25, 100, 200},
			{0, 0, 20, 75, 150},
			{0, 0, 15, 50, 100},
			{0, 0, 10, 30, 80},
			{0, 0, 5, 20, 60}
	};

	/**
	 * Parallel to CoinsArray; filling FORMAT_STRING with 3000 and 0.99 gives "3000 coins: $0.99".
	 */
	private float prices[] = {0.99f, 4.99f, 9.99f, 19.99f, 49.99f, 99.99f};
	private String FORMAT_STRING = "%d coins: $%.2f";
	private String title = "Buying Coins";
	private String contents[] = {"3000coins", "10000coins", "25000coins", "60000coins", "300000coins", "800000coins"};

	/**
	 * Same order as Inapp_Coins, whose amounts equal CoinsArray, so one index picks the product,
	 * its coins and its price.
	 */
	public String[] ProductID = {"slot_01", "slot_02", "slot_03", "slot_04", "slot_05", "slot_06"}; 
	public int[] Inapp_Coins = {3000, 10000, 25000, 60000, 300000, 800000};
	
	@SuppressWarnings("unused")
	private int selIndex = -1;
	   
	private String m_ItemName = "";
	public String m_ProductID = "";
	public int m_nInAppID = 0;
	
	   
	@SuppressWarnings("unused")
	private String m_PayloadContents = "bGoa+V7g/yqDXvKRqq+JTFn";
	
	public ArrayList<SlotGameTrack> getSlotTrack()
	{
		return slotTrack;
	}
	
	@SuppressWarnings("static-access")
	private GlobalVariables() {
	}
	
	/**
	 * Built when the class is first loaded; with the constructor private, this is the only
	 * instance getInstance ever returns.
	 */
	private static GlobalVariables instance = new GlobalVariables();

	public static GlobalVariables getInstance() {
		return instance;
	}
	
	public boolean getFromNormalSound()
	{
		return this.fromNormalSound;
	}
	
	public void setFromNormalSound(boolean normalFlag)
	{
		this.fromNormalSound = normalFlag;
	}

	public int getcCountry() {
		return cCountry;
	}

	public void setcCountry(int cNum) {
		cCountry = cNum;
	}
	
	public double getTotalLifeBet() {
		return totalLifeBet;
	}

	public int getTotalLevel() {
		return totalLevel;
	}

	public int getUnlockLevel() {
		return unlockLevel;
	}
	
	public void setUnlockLevel(int unlock) {
		unlockLevel = unlock;
	}

	public int getcPage() {
		return cPage;
	}

	public void setcPage(int cPage) {
		this.cPage = cPage;
	}

	public int getcPageMenu() {
		return cPageMenu;
	}

	public void setcPageMenu(int cPageMenu) {
		this.cPageMenu = cPageMenu;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategoryContent() {
		return categoryContent;
	}

	public void setCategoryContent(String categoryContent) {
		this.categoryContent = categoryContent;
	}

	/**
	 * Above 1 the uniform factor is capped at 1.25 while ScaleFactorX keeps the raw value, so 1.6
	 * gives 1.25 and 1.6; any value of 1 or less resets both to 1.
	 */
	public void setScaleFactor(float ScaleFactorSet) {
		if (ScaleFactorSet > 1) {
			ScaleFactor = 1.25f;
			ScaleFactorX = ScaleFactorSet;
		} else {
			ScaleFactor = 1.0f;
			ScaleFactorX = 1.0f;
		}
	}

	public float getScaleFactor() {
		return ScaleFactor;
	}

	public float getScaleFactorX() {
		return ScaleFactorX;
	}
	
	public int getCurrentLevel() {
		return currentLevel;
	}

	public void setCurrentLevel(int curLevel) {
		currentLevel = curLevel;
	}
	
	public double gettotalMoney() {
		return this.m_totalMoney;
	}
	
	public void settotalMoney(double totalMoney) {
		this.m_totalMoney = totalMoney;
	}
	
	public double getlevelBet() {
		return this.m_levelBet;
	}
	
	public void setlevelBet(double levelBet) {
		this.m_levelBet = levelBet;
	}
	
	public int getlineNum() {
		return this.m_lineNum;
	}
	
	public void setlineNum(int lineNum) {
		this.m_lineNum = lineNum;
	}
	
	public double getbetUnit() {
		return this.m_betUnit;
	}
	
	public void setbetUnit(double betUnit) {
		this.m_betUnit = betUnit;
	}
	
	public double gettotalBet() {
		return this.m_totalBet;
	}
	
	public void settotalBet(double totalBet) {
		this.m_totalBet = totalBet;
	}
	
	public double getwinBet() {
		return this.m_winBet;
	}
	
	public void setwinBet(double winBet) {
		this.m_winBet = winBet;
	}
	
	public long getStartTime()
	{
		return m_startTime;
	}
	
	public void setStartTime(long startTime)
	{
		m_startTime = startTime;
	}
	
	public int getPayCoin()
	{
		return payCoin;
	}
	
	/**
	 * Records the tier, adds that tier's coins and saves the balance right away; index 2 adds
	 * 25000. An index outside 0 to 5 throws after payCoin is set but before the balance changes.
	 */
	public void setPayCoin(int coinIndex)
	{
		payCoin = coinIndex;
		this.m_totalMoney += this.CoinsArray[coinIndex];
		DataManager.SaveMoneyData();
	}

	public double getCurrentLevelBet()
	{
		return m_currentLevelBet;
	}
	
	public void setCurrentLevelBet(double curBet)
	{
		this.m_currentLevelBet = curBet;
	}
	
	public void setMusic(boolean set)
	{
		GameMusic = set;
	}
	
	public void setSound(boolean set)
	{
		GameSound = set;
	}
	
	public boolean getMusic()
	{
		return GameMusic;
	}
	
	public boolean getSound()
	{
		return GameSound;
	}
	
	/**
	 * Level 1 returns 250; higher levels return (level - 1) * 500, so level 3 gives 1000 and level
	 * 4 gives 1500.
	 */
	public int getTargerBettedCoin()
	{
		if(this.m_nEndGameLevel == 1){
			return 250;
		}
		else
		{
			return (this.m_nEndGameLevel - 1) * 500;
		}
		
	}
	
	public int getEndLevel()
	{
		return this.m_nEndGameLevel;
	}
	
	public void setEndGameLevel(int nLevel)
	{
		this.m_nEndGameLevel = nLevel;
	}
	
	/**
	 * Does not scale with level: level 1 gets 250 and every other level gets 1000, so it matches
	 * getTargerBettedCoin only at levels 1 and 3.
	 */
	public int CalculateTargetGameCoin()
	{
		if(this.m_nEndGameLevel == 1){
			return 250;
		}
		else
		{
			return 1000;
		}
	}
}
