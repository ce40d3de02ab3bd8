package app.video;

/**
 * Told when the player changes the game's favourite state from the in-game menu.
 */
public interface MenuListener {
    void onFavoriteChanged(boolean favorite);
}
