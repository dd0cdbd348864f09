package com.game.zeusslot;

/**
 * One entry of the slot game's track.
 */
public class SlotGameTrack {
}
