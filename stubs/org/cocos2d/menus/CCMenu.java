// Stand-in for the cocos2d-android engine: a menu that holds its items as children.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items) {
			menu.addChild(item);
		}
		return menu;
	}

	/** Lays the items in a row centred on the menu, padding apart. */
	public void alignItemsHorizontally(float padding) {
		float x = -padding * (getChildren().size() - 1) / 2;
		for (CCNode item : getChildren()) {
			item.setPosition(CGPoint.ccp(x, 0));
			x += padding;
		}
	}
}
