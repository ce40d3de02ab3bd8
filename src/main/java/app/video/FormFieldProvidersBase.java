package app.video;

import com.google.common.base.Preconditions;

public abstract class FormFieldProvidersBase {
    public final Provider2 nameFieldProvider;
    public final Provider2 emailFieldProvider;
    public final Provider2 phoneFieldProvider;
    public final FormStyle style;

    /**
     * Provider order is name, email, then phone. A null style throws at construction. The
     * providers are not checked.
     */
    public FormFieldProvidersBase(FormStyle formStyle, Provider2 provider, Provider2 provider2, Provider2 provider3) {
        Preconditions.checkNotNull(formStyle);
        this.style = formStyle;
        this.nameFieldProvider = provider;
        this.emailFieldProvider = provider2;
        this.phoneFieldProvider = provider3;
    }
}
