/*
 * Saves and restores game state held in the GlobalVariables singleton, one value per file under a
 * prefix set by setDirectoryPath: unlock level, money, start time, total bet, current bet, slot
 * level and end level. Each Load method reads one value with DataInputStream, stores it in the
 * singleton and returns true. On an I/O error such as a missing or too-short file, it returns
 * false and leaves the singleton's value unchanged. Each Save method empties its file, writes the
 * current value and prints a stack trace on failure. checkTime uses the time and money files to
 * pay a timed bonus.
 */
package com.game.zeusslot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;

public class DataManager {
	/**
	 * Prefix joined directly to each file name, so it must end with a separator; every Load and
	 * Save throws a RuntimeException while it is still empty.
	 */
	private static String EXTERNAL_PATH = "";

	// manage Unlock Data
	public static boolean LoadUnlockData() {
		// Reads a 4-byte big-endian int from unlockData; bSuccess becomes true only after the
		// value is stored and both streams are closed.
		boolean bSuccess = false;
		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			// A missing file throws FileNotFoundException here, and the outer handler turns it
			// into a false result.
			FileInputStream fis = new FileInputStream(EXTERNAL_PATH + "unlockData");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() >= 0) {
					int nUnlockLevel = dis.readInt();

					GlobalVariables.getInstance().setUnlockLevel(nUnlockLevel);
					if (dis != null) {
						dis.close();
					}
					if (fis != null) {
						fis.close();
					}
					bSuccess = true;
				}
			} catch (Exception e) {
				// A file shorter than 4 bytes makes readInt throw EOFException, which lands here,
				// and the unlock level keeps its previous value.
				bSuccess = false;
				dis.close();
			}
		} catch (Exception e) {
			bSuccess = false;
		}

		return bSuccess;
	}

	/**
	 * Opening with append false empties unlockData first, so after a successful write the file
	 * holds just the one int.
	 */
	public static void SaveUnlockData() {
		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileOutputStream fos = new FileOutputStream(EXTERNAL_PATH + "unlockData", false);
			DataOutputStream dos = new DataOutputStream(fos);

			int nUnlockedLevel = GlobalVariables.getInstance().getUnlockLevel();
			dos.writeInt(nUnlockedLevel);
			if (dos != null) {
				dos.close();
			}

			if (fos != null) {
				fos.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// manage Money data
	public static boolean LoadMoneyData() {
		// Same steps as LoadUnlockData, but reads an 8-byte double from slotData into the total
		// money.
		boolean bSuccess = false;

		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileInputStream fis = new FileInputStream(EXTERNAL_PATH + "slotData");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() >= 0) {
					double totalMoney = dis.readDouble();

					GlobalVariables.getInstance().settotalMoney(totalMoney);
					if (dis != null) {
						dis.close();
					}
					if (fis != null) {
						fis.close();
					}
					bSuccess = true;
				}
			} catch (Exception e) {
				bSuccess = false;
				dis.close();
			}
		} catch (Exception e) {
			bSuccess = false;
		}

		return bSuccess;
	}

	/**
	 * Writes total money as an 8-byte double, the format LoadMoneyData reads back.
	 */
	public static void SaveMoneyData() {
		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileOutputStream fos = new FileOutputStream(EXTERNAL_PATH + "slotData", false);
			DataOutputStream dos = new DataOutputStream(fos);

			double totalMoney = GlobalVariables.getInstance().gettotalMoney();
			dos.writeDouble(totalMoney);
			if (dos != null) {
				dos.close();
			}

			if (fos != null) {
				fos.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// manage time data
	public static boolean LoadTimeData() {
		// Restores the bonus start time from timeData as an 8-byte long; checkTime stores
		// GetCurTime seconds in it.
		boolean bSuccess = false;

		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileInputStream fis = new FileInputStream(EXTERNAL_PATH + "timeData");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() >= 0) {
					long startTime = dis.readLong();

					GlobalVariables.getInstance().setStartTime(startTime);
					if (dis != null) {
						dis.close();
					}
					if (fis != null) {
						fis.close();
					}
					bSuccess = true;
				}
			} catch (Exception e) {
				bSuccess = false;
				dis.close();
			}
		} catch (Exception e) {
			bSuccess = false;
		}

		return bSuccess;
	}

	public static void SaveTimeData() {
		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileOutputStream fos = new FileOutputStream(EXTERNAL_PATH + "timeData", false);
			DataOutputStream dos = new DataOutputStream(fos);

			long startTime = GlobalVariables.getInstance().getStartTime();
			dos.writeLong(startTime);
			if (dos != null) {
				dos.close();
			}

			if (fos != null) {
				fos.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns wall-clock time in whole seconds since the epoch, with integer division dropping the
	 * milliseconds.
	 */
	public static long GetCurTime() {
		long timeCurrent;
		Date date = new Date();
		timeCurrent = date.getTime() / 1000;

		return timeCurrent;
	}

	/**
	 * Grants 500 money once more than 14400 seconds (four hours) have passed since the stored
	 * start time, then saves both time and money. Example: start 1000 and now 15401 give 1001 >
	 * 1000, so the bonus is paid; now 15400 gives 1000, which is not greater, so nothing changes.
	 */
	public static void checkTime() {
		long curTime = GetCurTime();
		long startTime = GlobalVariables.getInstance().getStartTime();
		if (curTime - 14400 > startTime) {
			// The start time is reset to now rather than moved forward by 14400, so a long absence
			// earns one bonus, not one per elapsed period.
			startTime = curTime;
			GlobalVariables.getInstance().setStartTime(startTime);
			SaveTimeData();
			double curMoney = GlobalVariables.getInstance().gettotalMoney();
			curMoney = curMoney + 500;
			GlobalVariables.getInstance().settotalMoney(curMoney);
			SaveMoneyData();
		}
	}

	// manage total bet data
	public static boolean LoadTotalBetData() {
		// Reads the total bet from totalBetData as an 8-byte double; on failure the old value
		// stays.
		boolean bSuccess = false;

		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileInputStream fis = new FileInputStream(EXTERNAL_PATH + "totalBetData");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() >= 0) {
					double levelBet = dis.readDouble();

					GlobalVariables.getInstance().setlevelBet(levelBet);

					if (dis != null) {
						dis.close();
					}
					if (fis != null) {
						fis.close();
					}
					bSuccess = true;
				}
			} catch (Exception e) {
				bSuccess = false;
				dis.close();
			}
		} catch (Exception e) {
			bSuccess = false;
		}

		return bSuccess;
	}

	public static void SaveTotalBetData() {
		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileOutputStream fos = new FileOutputStream(EXTERNAL_PATH + "totalBetData", false);
			DataOutputStream dos = new DataOutputStream(fos);

			double levelBet = GlobalVariables.getInstance().getlevelBet();
			dos.writeDouble(levelBet);
			if (dos != null) {
				dos.close();
			}

			if (fos != null) {
				fos.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// manage current bet data
	public static boolean LoadCurBetData() {
		// Restores the current bet from curBetData as an 8-byte double in the same way.
		boolean bSuccess = false;

		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileInputStream fis = new FileInputStream(EXTERNAL_PATH + "curBetData");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() >= 0) {
					double curBet = dis.readDouble();

					GlobalVariables.getInstance().setCurrentLevelBet(curBet);
					if (dis != null) {
						dis.close();
					}
					if (fis != null) {
						fis.close();
					}
					bSuccess = true;
				}
			} catch (Exception e) {
				bSuccess = false;
				dis.close();
			}
		} catch (Exception e) {
			bSuccess = false;
		}

		return bSuccess;
	}

	public static void SaveCurBetData() {
		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileOutputStream fos = new FileOutputStream(EXTERNAL_PATH + "curBetData", false);
			DataOutputStream dos = new DataOutputStream(fos);

			double curBet = GlobalVariables.getInstance().getCurrentLevelBet();
			dos.writeDouble(curBet);
			if (dos != null) {
				dos.close();
			}

			if (fos != null) {
				fos.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the slot level as an int and writes it straight into the singleton's m_nSlotLevel
	 * field.
	 */
	public static boolean LoadSlotLevelData() {
		boolean bSuccess = false;

		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileInputStream fis = new FileInputStream(EXTERNAL_PATH + "slotlevelData");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() >= 0) {
					int nSlotLevel = dis.readInt();

					GlobalVariables.getInstance().m_nSlotLevel = nSlotLevel;
					if (dis != null) {
						dis.close();
					}
					if (fis != null) {
						fis.close();
					}
					bSuccess = true;
				}
			} catch (Exception e) {
				bSuccess = false;
				dis.close();
			}
		} catch (Exception e) {
			bSuccess = false;
		}

		return bSuccess;
	}

	/**
	 * Reads the end level int from EndlevelData, the file SaveEndLevelData writes.
	 */
	public static boolean LoadSlotEndLevelData() {
		boolean bSuccess = false;

		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileInputStream fis = new FileInputStream(EXTERNAL_PATH + "EndlevelData");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() >= 0) {
					int nEndLevel = dis.readInt();

					GlobalVariables.getInstance().setEndGameLevel(nEndLevel);
					if (dis != null) {
						dis.close();
					}
					if (fis != null) {
						fis.close();
					}
					bSuccess = true;
				}
			} catch (Exception e) {
				bSuccess = false;
				dis.close();
			}
		} catch (Exception e) {
			bSuccess = false;
		}

		return bSuccess;
	}

	/**
	 * Writes m_nSlotLevel as a 4-byte int to slotlevelData, which LoadSlotLevelData reads back.
	 */
	public static void SaveSlotLevelData() {
		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileOutputStream fos = new FileOutputStream(EXTERNAL_PATH + "slotlevelData", false);
			DataOutputStream dos = new DataOutputStream(fos);

			int nSlotLevel = GlobalVariables.getInstance().m_nSlotLevel;
			dos.writeInt(nSlotLevel);
			if (dos != null) {
				dos.close();
			}

			if (fos != null) {
				fos.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the end level as a 4-byte int to EndlevelData, the counterpart of
	 * LoadSlotEndLevelData.
	 */
	public static void SaveEndLevelData() {
		if (EXTERNAL_PATH.equals("")) {
			throw new RuntimeException("path cannot be empty");
		}

		try {
			FileOutputStream fos = new FileOutputStream(EXTERNAL_PATH + "EndlevelData", false);
			DataOutputStream dos = new DataOutputStream(fos);

			int nEndLevel = GlobalVariables.getInstance().getEndLevel();
			dos.writeInt(nEndLevel);
			if (dos != null) {
				dos.close();
			}

			if (fos != null) {
				fos.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Must be called with a non-empty path before any Load or Save; the value is a raw prefix, so
	 * "dir/" plus "slotData" gives "dir/slotData".
	 */
	public static void setDirectoryPath(String path) {
		DataManager.EXTERNAL_PATH = path;
	}
}
