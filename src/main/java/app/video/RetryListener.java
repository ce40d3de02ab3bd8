package app.video;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

/**
 * Tells the embedded post preview how its page load went: the loaded page's height (in dp, which
 * marks the preview loaded) or a failure.
 */
public final class RetryListener {
    public final ComponentContext c;

    public RetryListener(ComponentContext c) {
        this.c = c;
    }

    /** A height already shown is not sent again, so a re-laid-out page does not loop. */
    public void onLoaded(int height) {
        if (c.parentComponent == null) {
            return;
        }
        BizAppEmbeddedPostPreviewState state = (BizAppEmbeddedPostPreviewState) c.parentComponent.getStateContainer();
        if (state.loadingState != LoadingState.LOADED || state.componentHeight != height) {
            c.updateStateAsync(new StateUpdate(2, new Object[]{height}), "updateState:BizAppEmbeddedPostPreviewComponent.onUpdateHeight");
        }
    }

    public void onError() {
        BizAppEmbeddedPostPreviewComponent.updateLoadingState(c, LoadingState.ERROR);
    }
}
