package app.video;

/**
 * The browser session the chrome reports to (see BrowserUi.showPermissionRequest).
 */
public interface ChromeListener {
}
