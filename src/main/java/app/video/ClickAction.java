package app.video;

/**
 * A click with no arguments (the avatar editor's back button).
 */
public interface ClickAction {
    void onClick();
}
