// Stand-in for the cocos2d-android engine: a text node that keeps its text. Nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCNode {
	public enum TextAlignment {
		RIGHT
	}

	private final String text;

	private CCLabel(String text) {
		this.text = text;
	}

	public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize) {
		return new CCLabel(text);
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text);
	}

	public String getString() {
		return text;
	}
}
