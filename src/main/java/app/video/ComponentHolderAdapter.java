/*
 * A text watcher that, after every edit, checks whether the contact info form's input is valid and
 * passes the result to the form's static ready-state update. The other two hooks do nothing.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class ComponentHolderAdapter extends PaymentItemBase implements TextWatcher {
    public final ContactInfoFormV2Fragment component;

    public ComponentHolderAdapter(ContactInfoFormV2Fragment component) {
        this.component = component;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Each change of the text reports the form's ready state again. */
    @Override
    public void afterTextChanged(Editable s) {
        // isInputValid runs on every character typed or deleted, so its cost is paid on each
        // keystroke.
        ContactInfoFormV2Fragment.updateReadyState(component, component.isInputValid());
    }
}
