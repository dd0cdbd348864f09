// Stand-in for the cocos2d-android engine: an image node. The image is opened from the app's assets,
// so missing art fails as it would in the engine; it is not decoded or drawn.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;

public class CCSprite extends CCNode {
	public static CCSprite sprite(String path) {
		try {
			InputStream image = CCDirector.sharedDirector().view.getContext().getAssets().open(path);
			image.close();
		} catch (IOException e) {
			throw new RuntimeException("cannot open image " + path, e);
		}
		return new CCSprite();
	}
}
