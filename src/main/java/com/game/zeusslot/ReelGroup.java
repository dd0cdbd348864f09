package com.game.zeusslot;

/**
 * A group of reels that spin together.
 */
public class ReelGroup {
}
