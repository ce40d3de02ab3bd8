/*
 * Variant of PaymentButtonController that keeps the base behavior when isPrimary is set. Otherwise
 * it renders the button with a single text line and its own ready background. For states 2 and 3
 * it uses the same progress and placeholder overlays as the base.
 */
package app.video;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public final class PaymentButtonActiveStateHandler extends PaymentButtonController {
    @Override
    public final void applyState(PaymentButtonModel paymentButtonModel) {
        // The primary path also stores model.enabled in pendingFlag; the non-primary path below
        // leaves pendingFlag unchanged.
        if (isPrimary) {
            super.applyState(paymentButtonModel);
            return;
        }
        switch (paymentButtonModel.state) {
            case 0:
            case 1:
                // States 0 and 1 render alike: only the title is shown, the subtitle is ignored,
                // and the button stays clickable.
                PaymentButtonLayout buttonLayout = this.buttonLayout;
                String str = paymentButtonModel.title;
                PaymentButtonLayout.setDualTextVisible(buttonLayout, false);
                buttonLayout.singleTextView.setText(str);
                // If the drawable resolves to null, the previous background stays.
                Drawable drawable = ContextCompat.getDrawable(buttonLayout.getContext(), 2132216222);
                if (drawable != null) {
                    ViewCompat.setBackground(buttonLayout, drawable);
                }
                buttonLayout.currentView.showReadyState();
                buttonLayout.setOnClickListener(this);
                buttonLayout.hideProgress();
                buttonLayout.hidePlaceholder();
                return;
            case 2:
                PaymentButtonLayout buttonLayout3 = this.buttonLayout;
                PaymentButtonLayout.setDualTextVisible(buttonLayout3, false);
                buttonLayout3.singleTextView.setText(null);
                buttonLayout3.setOnClickListener(null);
                buttonLayout3.hidePlaceholder();
                // The lowered alpha persists until hideProgress or hidePlaceholder resets it to
                // 1.0 in a later state.
                buttonLayout3.setAlpha(0.4f);
                buttonLayout3.progressBar.setVisibility(0);
                return;
            case 3:
                PaymentButtonLayout buttonLayout2 = this.buttonLayout;
                PaymentButtonLayout.setDualTextVisible(buttonLayout2, false);
                buttonLayout2.singleTextView.setText(null);
                buttonLayout2.setOnClickListener(null);
                buttonLayout2.hideProgress();
                buttonLayout2.setAlpha(0.4f);
                buttonLayout2.placeholderView.setVisibility(0);
                return;
            default:
                // A null state already fails at the switch with a NullPointerException, so only
                // other codes land here. Because stateName maps unknown codes to "INIT", state 7
                // reports "Unknown state seen: INIT".
                throw new IllegalStateException(StringUtils.concat("Unknown state seen: ", PaymentStateNames.stateName(paymentButtonModel.state)));
        }
    }

    public PaymentButtonActiveStateHandler(PaymentButtonLayout buttonLayout, boolean isPrimary) {
        super(buttonLayout, isPrimary);
    }
}
