/*
 * After each edit, sends the field's full text to the payment form host's presenter as a
 * QUATERNARY update. It keeps no state of its own, and its other two hooks are empty.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class QuaternaryFieldWatcher implements TextWatcher {
    public final PaymentFormHost formHost;

    public QuaternaryFieldWatcher(PaymentFormHost paymentFormHost) {
        this.formHost = paymentFormHost;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // toString gives the presenter a String snapshot instead of the live Editable.
        this.formHost.presenter.update(ComponentType.QUATERNARY, editable.toString());
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
