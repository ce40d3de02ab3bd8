package app.video;

/**
 * The navigation icon a component title bar shows.
 */
public enum TitleBarNavIcon {
    BACK
}
