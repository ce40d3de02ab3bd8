/*
 * Adapts one named field of an address input layout to FormFieldHandler. Reading wraps the
 * layout's current text in a ContactInputText, while errors are shown and cleared through static
 * AddressInputController methods keyed by the field name.
 */
package app.video;

public final class DelegatingFormFieldHandler implements FormFieldHandler {
    public final String fieldName;
    public final ContactInfoInputLayout inputLayout;
    public final AddressInputController controller;

    public DelegatingFormFieldHandler(AddressInputController addressInputController, ContactInfoInputLayout contactInfoInputLayout, String str) {
        this.controller = addressInputController;
        this.inputLayout = contactInfoInputLayout;
        this.fieldName = str;
    }

    /**
     * Enabling or disabling does nothing; the field stays in whatever state it had.
     */
    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final FormFieldValue getValue() {
        return new ContactInputText(this.inputLayout.getValue());
    }

    @Override
    public final void clearError() {
        AddressInputController.clearFieldError(this.controller, this.fieldName);
    }

    @Override
    public final void showError(String str) {
        AddressInputController.showFieldError(this.controller, this.fieldName, str);
    }
}
