/*
 * After each edit, hides the form view's error and checks whether the whole address form is valid.
 * It then marks the shipping address fragment as having changed text and, when the fragment has a
 * title bar, enables or disables submit to match.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class PaymentFormWatcher implements TextWatcher {
    public final AddressInputController host;
    public final PaymentFormView formView;

    public PaymentFormWatcher(AddressInputController addressInputController, PaymentFormView paymentFormView) {
        this.host = addressInputController;
        this.formView = paymentFormView;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.formView.setErrorVisible(false);
        FormHolder formHolder = this.host.formHolder;
        // Validity is computed once per edit across the whole form, even when only one field
        // changed.
        boolean isFormValid = this.host.isFormValid();
        ShippingAddressFragment shippingAddressFragment = formHolder.fragment;
        // The flag is set on every edit, including one that restores the original text.
        shippingAddressFragment.textChanged = true;
        // Without a title bar the change is still recorded, but no submit button is updated.
        if (shippingAddressFragment.titleBar != null) {
            shippingAddressFragment.titleBar.setSubmitEnabled(isFormValid);
        }
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
