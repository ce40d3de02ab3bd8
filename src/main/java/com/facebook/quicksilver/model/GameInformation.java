package com.facebook.quicksilver.model;

/**
 * The game being played, as the game session holds it.
 */
public final class GameInformation {
    /** The game's name. */
    public String A0O;
    /** The game's icon, as a uri string. */
    public String A0Q;
}
