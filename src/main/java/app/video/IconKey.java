package app.video;

/**
 * Names an icon of the app's icon set (a menu entry's or an action bar button's).
 */
public interface IconKey {
}
