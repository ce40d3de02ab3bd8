package app.video;

/**
 * What happened in a game's in-game menu, as told to the screen's menu listener.
 */
public enum MenuEventType {
    ITEM_SELECTED
}
