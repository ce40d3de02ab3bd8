/*
 * Click listener that sets its action view to toggled. Repeated clicks pass true each time and
 * never turn the toggle off.
 */
package app.video;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final AdActionView actionView;

    public ToggleClickListener(AdActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View view) {
        this.actionView.setToggled(true);
    }
}
