package app.video;

/**
 * The browser session the chrome reports to (see BrowserUi.showPermissionRequest).
 */
public interface ChromeListener {
    /** The page's bridge, told of each navigation the safe-browsing script reports. */
    BrowserBridge getBrowserBridge();
}
