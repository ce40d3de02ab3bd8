package com.facebook.quicksilver.model;

/**
 * The game being played, as the game session holds it.
 */
public final class GameInformation {
    /** The game's name. */
    public String A0O;
    /** The game's icon, as a uri string. */
    public String A0Q;
    public String gameId;
    /** Whether the game is a favourite, and whether its menu shows that. */
    public final app.video.SynchronizedFlags flags = new app.video.SynchronizedFlags();
}
