package app.video;

/**
 * The in-app browser as its chrome (toolbar buttons, wrapper view) sees it: each button sends it
 * an action code, with a message for some.
 */
public interface ChromeHost {
    void performAction(int action, String message);
}
