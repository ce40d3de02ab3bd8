package app.video;

/**
 * Marks a browser extension that follows the browser's events (the intents it is offered).
 */
public interface BrowserEventListener {
}
