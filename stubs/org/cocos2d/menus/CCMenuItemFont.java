// Stand-in for the cocos2d-android engine: a menu item shown as text. Nothing is drawn.
package org.cocos2d.menus;

public class CCMenuItemFont extends CCMenuItem {
	private static int fontSize = 32;

	private CCMenuItemFont(Object target, String selector) {
		super(target, selector);
	}

	public static void setFontSize(int size) {
		fontSize = size;
	}

	public static CCMenuItemFont item(String value, Object target, String selector) {
		return new CCMenuItemFont(target, selector);
	}
}
