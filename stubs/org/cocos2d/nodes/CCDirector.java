// Stand-in for the cocos2d-android engine: the director. It is attached to the GL view, keeps the
// running scene and logs each scene that it runs. A transition gives way to its scene at once.
package org.cocos2d.nodes;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	View view;
	private CCScene runningScene;

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		this.view = view;
	}

	public CGSize displaySize() {
		DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	public void replaceScene(CCScene scene) {
		if (scene instanceof CCFadeTransition) {
			scene = ((CCFadeTransition) scene).inScene;
		}
		runningScene = scene;
		Log.d("CCDirector", "running " + scene.getChildren().get(0).getClass().getSimpleName());
	}

	public CCScene getRunningScene() {
		return runningScene;
	}
}
