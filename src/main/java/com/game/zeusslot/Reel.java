package com.game.zeusslot;

/**
 * One reel of the slot machine.
 */
public class Reel {
}
