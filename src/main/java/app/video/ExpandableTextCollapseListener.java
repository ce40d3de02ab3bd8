/*
 * Click handler for the see-less button that returns the view to its collapsed state by calling
 * ExpandableTextView.collapseText.
 */
package app.video;

import android.view.View;

public final class ExpandableTextCollapseListener implements View.OnClickListener {
    public final ExpandableTextView expandableTextView;

    @Override
    public final void onClick(View view) {
        ExpandableTextView.collapseText(this.expandableTextView);
    }

    public ExpandableTextCollapseListener(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }
}
