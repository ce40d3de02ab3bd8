package app.video;

import android.view.View;

/**
 * A tap on the hub footer of an existing contact flips its checkbox, unless the checkbox is locked.
 */
public final class HubClickListener implements View.OnClickListener {
    public final HubFooterController controller;

    public HubClickListener(HubFooterController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (controller.footerView.checkbox.isEnabled()) {
            controller.footerView.checkbox.toggle();
        }
    }
}
