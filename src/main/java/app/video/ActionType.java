package app.video;

/**
 * What a game menu entry does. The menu's toggle switch reads the ordinal: 5 is the favourite
 * toggle, 6 the overlay toggle.
 */
public enum ActionType {
    PIN,
    UNPIN,
    SHARE,
    SUBMIT_PROBLEM,
    OPEN_HELPER,
    FAVORITE,
    OVERLAY
}
