/*
 * Immutable bundle of what the duration picker's rows need when clicked: the controller, the
 * toggle component to update, the analytics logger, the state used for logging, and the dialog to
 * dismiss.
 */
package app.video;

import android.app.Dialog;
import com.facebook.litho.ComponentContext;

public final class DoNotDisturbDialogState {
    public final AnalyticsLogger6 analytics;
    public final ComponentContext component;
    public final DoNotDisturbController controller;
    public final Dialog dialog;
    public final DndState dndState;

    public DoNotDisturbDialogState(DoNotDisturbController controller, ComponentContext component, AnalyticsLogger6 analytics, DndState dndState, Dialog dialog) {
        this.controller = controller;
        this.component = component;
        this.analytics = analytics;
        this.dndState = dndState;
        this.dialog = dialog;
    }
}
