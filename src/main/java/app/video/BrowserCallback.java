package app.video;

/** Marks a callback that the in-app browser tells about its pages and navigations. */
public interface BrowserCallback {
}
