package app.video;

import android.widget.CompoundButton;

/**
 * The hub footer's checkbox: passes each change to the form's selection listener.
 */
public final class HubCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HubFooterController controller;

    public HubCheckedListener(HubFooterController controller) {
        this.controller = controller;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (controller.selectionListener != null) {
            controller.selectionListener.onSelectionChanged(checked);
        }
    }
}
