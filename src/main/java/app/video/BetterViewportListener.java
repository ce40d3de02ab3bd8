package app.video;

/**
 * The adapter observer a BetterRecyclerView registers for its own viewport.
 */
final class BetterViewportListener extends ViewportListener {
    final BetterRecyclerView view;

    BetterViewportListener(BetterRecyclerView view) {
        this.view = view;
    }
}
