/*
 * Callback interface telling a listener when a CCScrollView scrolls or zooms.
 */
package com.game.zeusslot;

public interface CCScrollViewDelegate {
	public void scrollViewDidScroll(CCScrollView view);

	public void scrollViewDidZoom(CCScrollView view);
}
