/*
 * After each edit, sends the field's full text to the payment form host's presenter as a TERTIARY
 * update. The other TextWatcher hooks are empty.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class TertiaryFieldWatcher implements TextWatcher {
    public final PaymentFormHost formHost;

    public TertiaryFieldWatcher(PaymentFormHost paymentFormHost) {
        this.formHost = paymentFormHost;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The full text is sent on every change, not a diff, so the presenter always receives the
        // field's current value.
        this.formHost.presenter.update(ComponentType.TERTIARY, editable.toString());
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
