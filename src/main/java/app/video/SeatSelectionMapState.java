/*
 * Holds the seat map's image state and applies three update types. Type 0 records a new URL as
 * unloaded with a wall-clock start time and clears the threshold flag. Type 1 marks a matching URL
 * loaded and keeps new image info. Type 2 sets the threshold flag for a URL that is still loading.
 */
package app.video;

import com.google.common.base.Objects;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class SeatSelectionMapState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SizedBitmapSource currentImageInfo;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean currentImageThresholdReached;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageRequestState currentState;

    public void applyStateUpdate(StateUpdate update) {
        Object[] args = update.args;
        switch (update.type) {
            case 0:
                // A new image URL starts a fresh loading state.
                StateHolder stateHolder = new StateHolder();
                stateHolder.set(this.currentState);
                StateHolder thresholdHolder = new StateHolder();
                thresholdHolder.set(Boolean.valueOf(this.currentImageThresholdReached));
                String url = (String) args[0];
                // The holder's earlier value is overwritten, so the flag is always false after a
                // URL change.
                thresholdHolder.set(Boolean.valueOf(false));
                // The wall-clock time of this update is recorded as the start time.
                stateHolder.set(new ImageRequestState(url, WallClock.INSTANCE.now(), false));
                this.currentState = (ImageRequestState) stateHolder.value;
                this.currentImageThresholdReached = ((Boolean) thresholdHolder.value).booleanValue();
                return;
            case 1:
                // The image for a URL was set; mark it loaded and keep its size info.
                StateHolder imageInfoHolder = new StateHolder();
                imageInfoHolder.set(this.currentImageInfo);
                StateHolder loadStateHolder = new StateHolder();
                loadStateHolder.set(this.currentState);
                String loadedUrl = (String) args[0];
                SizedBitmapSource imageInfo = (SizedBitmapSource) args[1];
                // A loaded report for a URL that is no longer the recorded one, or that arrives
                // with no recorded URL, leaves the request state unchanged. A matching report
                // keeps the original timestamp.
                if (loadStateHolder.value != null) {
                    ImageRequestState imageRequestState = (ImageRequestState) loadStateHolder.value;
                    if (Objects.equal(imageRequestState.url, loadedUrl)) {
                        loadStateHolder.set(new ImageRequestState(loadedUrl,
                                imageRequestState.timestampMs, true));
                    }
                }
                // This runs even when the URL check above failed. New info replaces the old only
                // when it is non-null and differs in height or width. For example, old 800x600 and
                // new 800x600 keep the old object, new 800x601 replaces it, and a null report
                // keeps whatever was there.
                if (imageInfo != null && !(imageInfoHolder.value != null &&
                        ((SizedBitmapSource) imageInfoHolder.value).getHeight() == imageInfo.getHeight()
                        && ((SizedBitmapSource) imageInfoHolder.value).getWidth() == imageInfo.getWidth())
                        ) {
                    imageInfoHolder.set(imageInfo);
                }
                this.currentImageInfo = (SizedBitmapSource) imageInfoHolder.value;
                this.currentState = (ImageRequestState) loadStateHolder.value;
                return;
            case 2:
                // The threshold counts only while the current URL is still loading.
                StateHolder pendingStateHolder = new StateHolder();
                pendingStateHolder.set(this.currentState);
                StateHolder reachedHolder = new StateHolder();
                reachedHolder.set(Boolean.valueOf(this.currentImageThresholdReached));
                String timedUrl = (String) args[0];
                ImageRequestState imageRequestState2 = (ImageRequestState) pendingStateHolder.value;
                // When the URL does not match, or it has already loaded, the flag keeps its
                // previous value.
                if (Objects.equal(imageRequestState2.url, timedUrl)
                        && !imageRequestState2.loaded) {
                    reachedHolder.set(true);
                }
                this.currentState = (ImageRequestState) pendingStateHolder.value;
                this.currentImageThresholdReached = ((Boolean) reachedHolder.value).booleanValue();
                return;
            default:
        }
    }
}
