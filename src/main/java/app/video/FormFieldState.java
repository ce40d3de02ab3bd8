/*
 * Mutable state of one form field; hint starts empty while value starts null.
 */
package app.video;

import com.facebook.payments.form.model.FormFieldAttributes;

public final class FormFieldState {
    public FormFieldAttributes attributes;
    public String hint = "";
    public boolean isRequired;
    public String value;
}
