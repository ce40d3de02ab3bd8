/*
 * Logs a payflows_field_focus event through the card form host when a field gains focus; losing
 * focus logs nothing.
 */
package app.video;

import android.view.View;

public final class FieldFocusLogger implements View.OnFocusChangeListener {
    public final CardFormFragment fragment;

    public FieldFocusLogger(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        if (z) {
            CardFormHost cardFormHost = this.fragment.mHost;
            // The event is logged only while ComponentType.DEFAULT's intValue is 0.
            if (ComponentType.DEFAULT.intValue() == 0) {
                CardFormHost.logEvent(cardFormHost, "payflows_field_focus");
            }
        }
    }
}
