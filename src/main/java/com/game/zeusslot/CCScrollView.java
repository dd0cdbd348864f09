package com.game.zeusslot;

import org.cocos2d.layers.CCLayer;

/**
 * A layer that scrolls its content; CCScrollViewDelegate is told when it scrolls or zooms.
 */
public class CCScrollView extends CCLayer {
}
