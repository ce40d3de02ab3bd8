/*
 * Marker event posted by settleContent when a snap-back settles, at most once per view.
 */
package app.video;

public final class DismissEndEvent implements Event {
}
