package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands in for an empty list: a spinner while loading, else a message.
 */
public class EmptyStateView extends LinearLayout {
    private final ProgressBar progress;
    private final TextView message;

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(progress);
        addView(message);
        setLoading(false);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    /** Shows the spinner in place of the message while loading. */
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        message.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
