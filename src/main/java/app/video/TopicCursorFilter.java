/*
 * Connects a cursor-backed adapter to Android's Filter. performFiltering asks the callbacks for a
 * cursor matching the typed text, and publishResults hands that cursor back through changeCursor.
 * Filter runs the query on a worker thread and the publish on the UI thread.
 */
package app.video;

import android.database.Cursor;
import android.widget.Filter;

public final class TopicCursorFilter extends Filter {
    public TopicCursorCallbacks callbacks;

    public TopicCursorFilter(TopicCursorCallbacks topicCursorCallbacks) {
        this.callbacks = topicCursorCallbacks;
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        return this.callbacks.convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor runQuery = this.callbacks.runQuery(charSequence);
        FilterResults filterResults = new FilterResults();
        // A null cursor yields count 0 and null values, which publishResults then ignores.
        if (runQuery != null) {
            filterResults.count = runQuery.getCount();
            filterResults.values = runQuery;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        TopicCursorCallbacks topicCursorCallbacks = this.callbacks;
        Cursor cursor = topicCursorCallbacks.getCursor();
        Object obj = filterResults.values;
        // Skips the swap when there is no new cursor or it is already the current one, so the
        // adapter never replaces a cursor with itself.
        if (obj != null && obj != cursor) {
            topicCursorCallbacks.changeCursor((Cursor) obj);
        }
    }
}
