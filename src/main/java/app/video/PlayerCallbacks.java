package app.video;

/**
 * What a player's host is told by the plugins over it.
 */
public interface PlayerCallbacks extends TapCallbacks {
}
