/*
 * Global layout callback that shows the see-more button while TextLayoutUtil reports the body as
 * truncated, and hides it otherwise. It runs after each layout pass, so the button follows the
 * body's current layout.
 */
package app.video;

import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ExpandableTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExpandableTextView expandableTextView;

    @Override
    public final void onGlobalLayout() {
        ExpandableTextView expandableTextView = this.expandableTextView;
        TextView textView = expandableTextView.seeMoreButton;
        if (textView != null) {
            textView.setVisibility(TextLayoutUtil.isTruncated(expandableTextView.bodyTextView) ? 0 : 8);
        }
    }

    public ExpandableTextLayoutListener(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }
}
