/*
 * Handles a save button tap. It logs when the button was tapped while disabled, then runs the
 * activity's primary action if a navigator is attached.
 */
package app.video;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class SaveButtonClickListener extends ClientContactItemBase {
    public final CardFormState state;

    public final void onButtonClicked(View view, TitleBarButtonSpec titleBarButtonSpec) {
        // State 1 is what setPrimaryActionEnabled(false) sets on the white title bar, and the
        // primary action still runs after the log.
        if (this.state.saveButtonSpec.state == 1) {
            CardFormState cardFormState = this.state;
            cardFormState.loggingHelper.setField(cardFormState.formParams.cardFormAnalyticsParams.paymentsLoggingSessionData, "disabled_save_button_clicked", "true");
        }
        ActivityHolder navigator = this.state.navigator;
        if (navigator != null) {
            navigator.activity.existingPrimaryActionHandler.handlePrimaryAction();
        }
    }

    public SaveButtonClickListener(CardFormState state) {
        this.state = state;
    }
}
