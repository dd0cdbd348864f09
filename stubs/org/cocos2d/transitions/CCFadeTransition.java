// Stand-in for the cocos2d-android engine: a fade into a scene. The director runs that scene at once.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition extends CCScene {
	public final CCScene inScene;

	private CCFadeTransition(CCScene inScene) {
		this.inScene = inScene;
	}

	public static CCFadeTransition transition(float duration, CCScene scene) {
		return new CCFadeTransition(scene);
	}
}
