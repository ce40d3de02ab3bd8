/*
 * Marker event for snap-back, posted by spring listeners and by HorizontalSwipeView when its
 * spring is not allowed to run.
 */
package app.video;

public final class SnapBackEvent implements Event {
}
