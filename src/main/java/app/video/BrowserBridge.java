package app.video;

/**
 * The browser side of a page's script bridge.
 */
public interface BrowserBridge {
    void notifyNavigation(String url);
}
