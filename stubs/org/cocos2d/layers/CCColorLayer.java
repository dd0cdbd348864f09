// Stand-in for the cocos2d-android engine: a layer filled with one colour. Nothing is drawn.
package org.cocos2d.layers;

import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	private final ccColor4B color;

	protected CCColorLayer(ccColor4B color) {
		this.color = color;
	}

	public void setOpacity(int opacity) {
		color.a = opacity;
	}
}
