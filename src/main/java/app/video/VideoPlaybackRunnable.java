/*
 * Makes one autoplay decision for the manager. It finds the best registered view by vertical
 * placement, then the best among the views filterHorizontalViews returns for it. It pauses a
 * different view that was playing or last chosen, records the winner in lastBestView and starts
 * it.
 */
package app.video;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class VideoPlaybackRunnable implements Runnable {
    private final ContentSearchVideoPlayerManager manager;
    public static final String __redex_internal_original_name = "com.facebook.ui.media.contentsearch.ContentSearchVideoPlayerManager$1";

    @Override // java.lang.Runnable
    public final void run() {
        ContentSearchResultItemView contentSearchResultItemView;
        ContentSearchVideoPlayerManager contentSearchVideoPlayerManager = this.manager;
        // Cleared at the start, so the manager stops holding this future once its run has begun.
        contentSearchVideoPlayerManager.pendingUpdate = null;
        BestViewFinder bestViewFinder = contentSearchVideoPlayerManager.viewDetector;
        Set views = contentSearchVideoPlayerManager.mViews;
        // With no registered views, or when either search returns null, nothing is paused or
        // played.
        if (!views.isEmpty()) {
            View bestVerticalViewOnDisplay = bestViewFinder.getBestVerticalViewOnDisplay(views);
            if (bestVerticalViewOnDisplay != null) {
                bestVerticalViewOnDisplay = bestViewFinder.getBestHorizontalViewOnDisplay(bestViewFinder.filterHorizontalViews(bestVerticalViewOnDisplay, views));
            }
            contentSearchResultItemView = (ContentSearchResultItemView) bestVerticalViewOnDisplay;
        } else {
            contentSearchResultItemView = null;
        }
        if (contentSearchResultItemView != null) {
            WeakReference currentPlayerRef = contentSearchVideoPlayerManager.currentPlayer;
            // A currentPlayer other than the winner is paused only if it reports playing; this run
            // never sets currentPlayer itself.
            if (currentPlayerRef != null && currentPlayerRef.get() != null && contentSearchVideoPlayerManager.currentPlayer.get() != contentSearchResultItemView) {
                ContentSearchResultItemView currentView = (ContentSearchResultItemView) contentSearchVideoPlayerManager.currentPlayer.get();
                if (currentView.videoView.isPlaying()) {
                    ((ContentSearchResultItemView) contentSearchVideoPlayerManager.currentPlayer.get()).videoView.pause(AdBreakReason.AUTOPLAY);
                }
            }
            // When the last winner differs, it is paused without a playing check (unless already
            // collected) and replaced. The winner is then read back from the new weak reference.
            // The local variable still holds it strongly at that point, so the read is non-null.
            WeakReference lastReference = contentSearchVideoPlayerManager.lastBestView;
            if (lastReference == null) {
                contentSearchVideoPlayerManager.lastBestView = new WeakReference(contentSearchResultItemView);
                contentSearchResultItemView = (ContentSearchResultItemView) contentSearchVideoPlayerManager.lastBestView.get();
            } else if (lastReference.get() != contentSearchResultItemView) {
                ContentSearchResultItemView previousView = (ContentSearchResultItemView) contentSearchVideoPlayerManager.lastBestView.get();
                if (previousView != null) {
                    previousView.videoView.pause(AdBreakReason.AUTOPLAY);
                }
                contentSearchVideoPlayerManager.lastBestView = new WeakReference(contentSearchResultItemView);
                contentSearchResultItemView = (ContentSearchResultItemView) contentSearchVideoPlayerManager.lastBestView.get();
            } else {
                contentSearchResultItemView = (ContentSearchResultItemView) contentSearchVideoPlayerManager.lastBestView.get();
            }
            // play is called on every run, even when the winner did not change.
            contentSearchResultItemView.videoView.play(AdBreakReason.AUTOPLAY);
        }
    }

    public VideoPlaybackRunnable(ContentSearchVideoPlayerManager contentSearchVideoPlayerManager) {
        this.manager = contentSearchVideoPlayerManager;
    }
}
