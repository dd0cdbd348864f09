package com.game.zeusslot;

import android.app.Activity;
import android.os.Bundle;

import com.norranex.zeuswayslots.R;

import java.io.File;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * Launcher Activity: attaches the director to the GL view, loads the saved progress from the
 * app's files folder, grants the timed bonus and starts the splash.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		CCGLSurfaceView glSurfaceView = findViewById(R.id.game_gl_surfaceview);
		CCDirector.sharedDirector().attachInView(glSurfaceView);

		DataManager.setDirectoryPath(getFilesDir().getAbsolutePath() + File.separator);
		DataManager.LoadUnlockData();
		DataManager.LoadMoneyData();
		DataManager.LoadTimeData();
		DataManager.LoadTotalBetData();
		DataManager.LoadCurBetData();
		DataManager.LoadSlotLevelData();
		DataManager.LoadSlotEndLevelData();
		DataManager.checkTime();

		CCDirector.sharedDirector().runWithScene(IntroLayer.scene());
	}
}
