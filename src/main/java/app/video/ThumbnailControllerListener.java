/*
 * Ties a search result row's loading indicator to its thumbnail request: it is shown when the
 * request is submitted, and hidden when the final image arrives or the load fails.
 */
package app.video;

import android.graphics.drawable.Animatable;

/**
 * Shows a result row's loading indicator while its thumbnail loads.
 */
public final class ThumbnailControllerListener extends BaseImageListener {
    private final ContentSearchResultItemView itemView;

    public ThumbnailControllerListener(ContentSearchResultsAdapter adapter, int position, ContentSearchResultItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        itemView.setLoadingVisible(true);
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        itemView.setLoadingVisible(false);
    }

    /**
     * Hiding the indicator on failure too keeps it from staying visible when the image never
     * loads.
     */
    @Override
    public void onFailure(String id, Throwable throwable) {
        itemView.setLoadingVisible(false);
    }
}
