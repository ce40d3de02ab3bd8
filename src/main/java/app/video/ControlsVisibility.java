package app.video;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

/**
 * The video controls' shown/hidden state, kept in the state of the component that draws them.
 */
public final class ControlsVisibility {
    private ControlsVisibility() {
    }

    /** Shows or hides the controls of the component in c (its state update 0 takes the flag). */
    public static void setVisible(ComponentContext c, boolean visible) {
        c.updateStateAsync(new StateUpdate(0, new Object[]{visible}), "updateState:ControlsVisibility.setVisible");
    }
}
