/*
 * Click handler that shows the card form fragment's popover at its anchor view. The clicked view
 * is ignored, and the popover must be a Popover.
 */
package app.video;

import android.view.View;

public final class FormNextClickListener implements View.OnClickListener {
    public final CardFormFragment fragment;

    public FormNextClickListener(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override
    public void onClick(View view) {
        CardFormFragment cardFormFragment = this.fragment;
        ((Popover) cardFormFragment.popover).showAt(cardFormFragment.anchorView);
    }
}
