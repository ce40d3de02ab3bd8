/*
 * Click handler for the see-more button that reverses collapseText: it hides see-more, shows
 * see-less and lifts the body's line limit. Each view is null-checked because it comes from
 * findViewById.
 */
package app.video;

import android.view.View;
import android.widget.TextView;

public final class ExpandableTextExpandListener implements View.OnClickListener {
    public final ExpandableTextView expandableTextView;

    @Override
    public final void onClick(View view) {
        ExpandableTextView expandableTextView = this.expandableTextView;
        TextView textView = expandableTextView.seeMoreButton;
        if (textView != null) {
            textView.setVisibility(8);
        }
        textView = expandableTextView.seeLessButton;
        if (textView != null) {
            textView.setVisibility(0);
        }
        textView = expandableTextView.bodyTextView;
        if (textView != null) {
            textView.setMaxLines(Integer.MAX_VALUE);
            // Clearing ellipsize lets the full text show without a trailing ellipsis.
            expandableTextView.bodyTextView.setEllipsize(null);
        }
    }

    public ExpandableTextExpandListener(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }
}
