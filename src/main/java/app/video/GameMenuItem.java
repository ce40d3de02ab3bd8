/*
 * Menu entry whose actionType decides how the bottom sheet's click and checked handlers react.
 */
package app.video;

public final class GameMenuItem {
    public ActionType actionType;
}
