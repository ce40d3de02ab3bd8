/*
 * Empty final class with no members, state or behaviour.
 */
package app.video;

public final class FeedCacheMarker {
}
