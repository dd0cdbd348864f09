// Stand-in for the cocos2d-android engine: a menu item shown as a sprite. Nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
	private CCMenuItemSprite(Object target, String selector) {
		super(target, selector);
	}

	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, Object target, String selector) {
		return new CCMenuItemSprite(target, selector);
	}
}
