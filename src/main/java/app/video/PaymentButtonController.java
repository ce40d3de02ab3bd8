/*
 * Binds a PaymentButtonModel to a PaymentButtonLayout and serves as the layout's click listener.
 * applyState first sets the texts through the layout, which decides whether the single or the dual
 * text view becomes currentView. It then picks a background drawable and a state-view call by
 * state and isPrimary, and finally sets the click listener and overlays. A click sends one fixed
 * ActionEventRequest through dispatcher, which must be assigned before the first click.
 */
package app.video;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class PaymentButtonController implements View.OnClickListener {
    public PaymentButtonLayout buttonLayout;
    public boolean isPrimary;
    /**
     * Copy of the last model's enabled flag; in states 0 and 1 it is passed to setIsPrimary on a
     * dual text view.
     */
    public boolean pendingFlag;
    /**
     * The constructor does not set this; onClick dereferences it, so a click before assignment
     * throws a NullPointerException.
     */
    public PaymentsComponentCallback dispatcher;

    /**
     * Background for states 1 to 3: primary buttons get one drawable with the loading state view,
     * others a second drawable with the cancel state view.
     */
    private void applyBackground(PaymentButtonLayout buttonLayout) {
        if (this.isPrimary) {
            Drawable drawable = ContextCompat.getDrawable(buttonLayout.getContext(), 2132216221);
            if (drawable != null) {
                ViewCompat.setBackground(buttonLayout, drawable);
            }
            buttonLayout.currentView.showLoadingState();
            return;
        }
        Drawable drawable2 = ContextCompat.getDrawable(buttonLayout.getContext(), 2132216220);
        if (drawable2 != null) {
            ViewCompat.setBackground(buttonLayout, drawable2);
        }
        buttonLayout.currentView.showCancelState();
    }

    public void applyState(PaymentButtonModel paymentButtonModel) {
        // Stored before the switch, so it is updated even when the state then throws.
        this.pendingFlag = paymentButtonModel.enabled;
        switch (paymentButtonModel.state) {
            case 0:
                PaymentButtonLayout buttonLayout2 = this.buttonLayout;
                buttonLayout2.setTexts(paymentButtonModel.title, paymentButtonModel.subtitle);
                // State 0 chooses its own pair: non-primary uses the layout's default drawable
                // with showDefaultState, primary a different drawable with showPendingState.
                if (!this.isPrimary) {
                    Drawable drawable2 = ContextCompat.getDrawable(buttonLayout2.getContext(), 2132216217);
                    if (drawable2 != null) {
                        ViewCompat.setBackground(buttonLayout2, drawable2);
                    }
                    buttonLayout2.currentView.showDefaultState();
                } else {
                    Drawable drawable3 = ContextCompat.getDrawable(buttonLayout2.getContext(), 2132216218);
                    if (drawable3 != null) {
                        ViewCompat.setBackground(buttonLayout2, drawable3);
                    }
                    buttonLayout2.currentView.showPendingState();
                }
                PaymentButtonLayout buttonLayout = this.buttonLayout;
                boolean z = this.pendingFlag;
                buttonLayout.setOnClickListener(this);
                PaymentButtonStateView paymentButtonStateView = buttonLayout.currentView;
                // setTexts selects the dual view for a null title or a non-null subtitle;
                // setIsPrimary runs only when currentView is a DualTextView.
                if (paymentButtonStateView instanceof DualTextView) {
                    paymentButtonStateView.setIsPrimary(z);
                }
                buttonLayout.hideProgress();
                buttonLayout.hidePlaceholder();
                return;
            case 1:
                PaymentButtonLayout buttonLayout6 = this.buttonLayout;
                buttonLayout6.setTexts(paymentButtonModel.title, paymentButtonModel.subtitle);
                // State 1 differs from state 0 only in taking its background from applyBackground.
                applyBackground(buttonLayout6);
                PaymentButtonLayout buttonLayout5 = this.buttonLayout;
                boolean z2 = this.pendingFlag;
                buttonLayout5.setOnClickListener(this);
                PaymentButtonStateView paymentButtonStateView2 = buttonLayout5.currentView;
                if (paymentButtonStateView2 instanceof DualTextView) {
                    paymentButtonStateView2.setIsPrimary(z2);
                }
                buttonLayout5.hideProgress();
                buttonLayout5.hidePlaceholder();
                return;
            case 2:
                PaymentButtonLayout buttonLayout4 = this.buttonLayout;
                // Two null texts still select the dual text view, with both lines emptied.
                buttonLayout4.setTexts(null, null);
                applyBackground(buttonLayout4);
                // With the listener removed, taps no longer reach onClick while the overlay is
                // shown.
                buttonLayout4.setOnClickListener(null);
                buttonLayout4.hidePlaceholder();
                buttonLayout4.setAlpha(0.4f);
                buttonLayout4.progressBar.setVisibility(0);
                return;
            case 3:
                PaymentButtonLayout buttonLayout3 = this.buttonLayout;
                buttonLayout3.setTexts(null, null);
                applyBackground(buttonLayout3);
                buttonLayout3.setOnClickListener(null);
                buttonLayout3.hideProgress();
                buttonLayout3.setAlpha(0.4f);
                buttonLayout3.placeholderView.setVisibility(0);
                return;
            default:
                // Unreachable for a null state, which throws a NullPointerException at the switch.
                throw new IllegalStateException(StringUtils.concat("Unknown state seen: ", PaymentStateNames.stateName(paymentButtonModel.state)));
        }
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the same bundle, with "extra_mutation" set to "mutation_pay_button",
        // independent of the model.
        Bundle bundle = new Bundle();
        bundle.putString("extra_mutation", "mutation_pay_button");
        ActionEventRequest actionEventRequest = new ActionEventRequest(ComponentType.PAYMENT_BUTTON_ACTION, bundle);
        this.dispatcher.dispatch(actionEventRequest);
    }

    public PaymentButtonController(PaymentButtonLayout buttonLayout, boolean isPrimary) {
        this.buttonLayout = buttonLayout;
        this.isPrimary = isPrimary;
    }
}
