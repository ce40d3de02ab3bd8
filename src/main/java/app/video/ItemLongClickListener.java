package app.video;

import android.view.View;

import com.facebook.ui.media.attachments.model.MediaResource;

/**
 * A long press on a media row opens its preview and starts the press-and-drag preview of the
 * results view (ResultsTouchListener takes the rest of the gesture).
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ContentSearchResultsAdapter adapter;

    public ItemLongClickListener(ContentSearchResultsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.callbacks == null || !(view.getTag() instanceof MediaResource)) {
            return false;
        }
        ContentSearchResultsView resultsView = adapter.callbacks.view;
        if (resultsView.resourceOpener == null) {
            return false;
        }
        ResourceOpener.openMedia(resultsView.resourceOpener, (MediaResource) view.getTag());
        resultsView.touchActive = true;
        return true;
    }
}
