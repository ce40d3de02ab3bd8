/*
 * Base holder for a form's style and the providers of its name, email and phone fields, taken in
 * that order.
 */
package app.video;

import com.google.common.base.Preconditions;

public abstract class FormFieldProvidersBase {
    public final ServiceProvider nameFieldProvider;
    public final ServiceProvider emailFieldProvider;
    public final ServiceProvider phoneFieldProvider;
    public final FormStyle style;

    public FormFieldProvidersBase(FormStyle formStyle, ServiceProvider provider, ServiceProvider provider2, ServiceProvider provider3) {
        // Only the style is checked for null; any provider may be null.
        Preconditions.checkNotNull(formStyle);
        this.style = formStyle;
        this.nameFieldProvider = provider;
        this.emailFieldProvider = provider2;
        this.phoneFieldProvider = provider3;
    }
}
