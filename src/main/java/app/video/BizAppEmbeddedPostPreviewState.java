/*
 * Holds the embedded preview's mutable state and applies the three update types posted to it: 0
 * sets previewUrl, 1 sets loadingState, and 2 sets componentHeight and forces LOADED. Any other
 * type value is ignored.
 */
package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class BizAppEmbeddedPostPreviewState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int componentHeight;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LoadingState loadingState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String previewUrl;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            // Sent by PostReviewFetchCallback with the fetched URL in args[0]. The holder is
            // seeded with the old value and then set to the new one, so only the new value is
            // kept.
            case 0:
                StateHolder previewUrlHolder = new StateHolder();
                previewUrlHolder.set(this.previewUrl);
                previewUrlHolder.set((String) args[0]);
                this.previewUrl = (String) previewUrlHolder.value;
                return;
            // Sent by BizAppEmbeddedPostPreviewComponent.updateLoadingState with a LoadingState in
            // args[0].
            case 1:
                StateHolder loadingStateHolder = new StateHolder();
                loadingStateHolder.set(this.loadingState);
                loadingStateHolder.set((LoadingState) args[0]);
                this.loadingState = (LoadingState) loadingStateHolder.value;
                return;
            case 2:
                // New height arrived: store it and mark the preview as loaded.
                StateHolder heightHolder = new StateHolder();
                heightHolder.set(this.componentHeight);
                StateHolder loadedStateHolder = new StateHolder();
                loadedStateHolder.set(this.loadingState);
                // args[0] must be an Integer, because a null would throw NullPointerException when
                // unboxed. For example, args {480} gives componentHeight 480 and loadingState
                // LOADED, whatever the earlier state was.
                heightHolder.set(((Integer) args[0]).intValue());
                loadedStateHolder.set(LoadingState.LOADED);
                this.componentHeight = (Integer) heightHolder.value;
                this.loadingState = (LoadingState) loadedStateHolder.value;
                return;
            default:
                return;
        }
    }
}
