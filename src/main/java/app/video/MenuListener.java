package app.video;

/**
 * Told when the player changes the game's favourite state or picks an item in the in-game menu.
 */
public interface MenuListener {
    void onFavoriteChanged(boolean favorite);

    void onItemSelected(MenuEventType type);
}
