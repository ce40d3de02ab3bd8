package app.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Ends the press-and-drag preview when the finger lifts from the row it started on (the list has
 * not taken the gesture over yet). The row still handles the touch.
 */
public final class ItemTouchListener implements View.OnTouchListener {
    public final ContentSearchResultsAdapter adapter;

    public ItemTouchListener(ContentSearchResultsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && adapter.callbacks != null) {
            ContentSearchResultsView resultsView = adapter.callbacks.view;
            if (resultsView.touchActive && resultsView.resourceOpener != null) {
                resultsView.resourceOpener.owner.host.previewPresenter.dismiss();
                resultsView.touchActive = false;
            }
        }
        return false;
    }
}
