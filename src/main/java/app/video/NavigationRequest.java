package app.video;

/**
 * The navigation an SSL error stopped, handed to BrowserControl.onSslError.
 */
public interface NavigationRequest {
}
