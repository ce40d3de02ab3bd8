/*
 * Holds the shipping form's inputs, which are set from outside, and reaches
 * ShippingAddressFragment through formHolder. onStart attaches change watchers once, and
 * isFormValid is a silent check. submit shows each required field's error, then only when all pass
 * it shows progress, builds the input from the fragment, saves it and hands the result to the
 * fragment's callback. The second address line is watched and enabled with the rest but is never
 * required.
 */
package app.video;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;

/**
 * Checks the shipping form's fields and saves the address: each shown required field that is
 * empty gets its error; a complete form is saved (to the address server) and the saved address
 * goes to the form's callback as "shipping_address".
 */
public final class AddressInputController extends Fragment {
    public StateOptionsProvider stateOptionsProvider;
    public CountryFieldProvider countryFieldProvider;
    public ContactInfoInputLayout nameInput;
    public AddressLineInput addressLineInput;
    public ContactInfoInputLayout address1Input;
    public ContactInfoInputLayout address2Input;
    public ContactInfoInputLayout cityInput;
    public ContactInfoInputLayout stateInput;
    public ContactInfoInputLayout zipInput;
    public TextView nameHintView;
    public TextView address2HintView;
    public TextView cityHintView;
    public TextView stateHintView;
    public TextView zipHintView;
    public FormHolder formHolder;
    /**
     * onStart runs on every return to the screen; without this flag each start would add one more
     * watcher to every field.
     */
    private boolean watching;

    /** From the first start on, each edit clears the field's error and marks the form as changed. */
    @Override
    public void onStart() {
        super.onStart();
        if (!watching) {
            watching = true;
            // Every field must already be set by the first onStart, since a null one throws here.
            for (ContactInfoInputLayout field : new ContactInfoInputLayout[]{nameInput, addressLineInput, address1Input, address2Input, cityInput, stateInput, zipInput}) {
                field.editText.addTextChangedListener(new PaymentFormWatcher(this, field));
            }
        }
    }

    /** Whether every shown required field has a value. */
    public boolean isFormValid() {
        for (ContactInfoInputLayout field : requiredFields()) {
            // Hidden fields don't count, and whitespace counts as empty: "  " trims to "".
            if (field.getVisibility() == View.VISIBLE && field.getValue().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void submit() {
        boolean complete = true;
        // Unlike isFormValid this loop doesn't stop at the first failure, so every bad field gets
        // its error at once and every good one has its error cleared. Each validator takes the
        // field's hint as its name.
        for (ContactInfoInputLayout field : requiredFields()) {
            FormFieldValidator validator = new FormFieldValidator(ServiceLocator.get(field.getContext()), String.valueOf(field.getHint()));
            ContactInputText value = new ContactInputText(field.getValue().trim());
            // A hidden field passes whatever it holds.
            boolean valid = field.getVisibility() != View.VISIBLE || validator.isValid(value);
            field.setError(valid ? null : validator.getErrorMessage(value));
            complete &= valid;
        }
        if (!complete) {
            return;
        }
        ShippingAddressFragment fragment = formHolder.fragment;
        ShippingAddressFragment.showProgress(fragment);
        ShippingAddressFormInput input = ShippingAddressFragment.buildFormInput(fragment, null);
        // A null address means a new one, so save gets a null id; otherwise the address is saved
        // under the edited address's id.
        MailingAddress edited = fragment.shippingParams.getShippingCommonParams().mailingAddress;
        // The save runs on the caller's thread, between showing and hiding the progress.
        MailingAddress saved = MailingAddressServer.get().save(input, edited == null ? null : edited.getId());
        ShippingAddressFragment.hideProgress(fragment);
        // With no callback set, the saved address goes nowhere.
        if (fragment.callback != null) {
            fragment.callback.onSubmitSucceeded(new Intent().putExtra("shipping_address", saved));
        }
    }

    public void setInputsEnabled(boolean enabled) {
        for (ContactInfoInputLayout field : new ContactInfoInputLayout[]{nameInput, addressLineInput, address1Input, address2Input, cityInput, stateInput, zipInput}) {
            field.setEnabled(enabled);
        }
    }

    /**
     * The second address line is left out here, which is what makes it optional in both checks.
     */
    private ContactInfoInputLayout[] requiredFields() {
        return new ContactInfoInputLayout[]{nameInput, addressLineInput, address1Input, cityInput, stateInput, zipInput};
    }
}
