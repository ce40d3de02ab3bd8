package app.video;

/**
 * Told when the share sheet's search page is left.
 */
public interface SearchStateListener {
    void onSearchClosed();
}
