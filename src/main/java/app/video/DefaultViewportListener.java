/*
 * A ViewportListener with no added behavior, registered as an adapter observer by
 * BetterRecyclerView.
 */
package app.video;

public final class DefaultViewportListener extends ViewportListener {
}
