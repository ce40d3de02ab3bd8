package app.video;

import android.view.View;

/**
 * A tap on a result row picks the row's result (its tag: the sticker or media resource).
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ContentSearchResultsAdapter adapter;

    public ResultClickListener(ContentSearchResultsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onResultSelected(view.getTag());
        }
    }
}
