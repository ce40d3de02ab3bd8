package app.video;

/**
 * Shows a video row's loading indicator while its player buffers.
 */
public final class PlayerStateListener {
    private final ContentSearchResultItemView itemView;

    public PlayerStateListener(ContentSearchResultsAdapter adapter, ContentSearchResultItemView itemView, int position) {
        this.itemView = itemView;
    }

    public void onStateChanged(PlaybackState state) {
        itemView.setLoadingVisible(state == PlaybackState.BUFFERING);
    }
}
