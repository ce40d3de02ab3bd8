package app.video;

import com.google.common.base.Preconditions;

public abstract class FormFieldProvidersBase {
    public final Provider nameFieldProvider;
    public final Provider emailFieldProvider;
    public final Provider phoneFieldProvider;
    public final FormStyle style;

    /**
     * Provider order is name, email, then phone. A null style throws at construction. The
     * providers are not checked.
     */
    public FormFieldProvidersBase(FormStyle formStyle, Provider provider, Provider provider2, Provider provider3) {
        Preconditions.checkNotNull(formStyle);
        this.style = formStyle;
        this.nameFieldProvider = provider;
        this.emailFieldProvider = provider2;
        this.phoneFieldProvider = provider3;
    }
}
