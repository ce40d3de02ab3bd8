/*
 * Maps each of the four contact info form styles to an entry whose provider builds that style's
 * texts from the resources, a noun string and a format string.
 */
package app.video;

import android.content.res.Resources;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The texts of the contact info forms, by form style.
 */
public final class FormControllerFactory {
    /**
     * EnumMap keyed by style, holding one entry per style once construction ends.
     */
    public final Map<FormStyle, Entry> formControllers = new EnumMap<>(FormStyle.class);

    public FormControllerFactory(Resources resources) {
        add(resources, FormStyle.EMAIL, R.string.contact_info_email, R.string.contact_info_email_format);
        add(resources, FormStyle.PHONE_NUMBER, R.string.contact_info_phone, R.string.contact_info_phone_format);
        add(resources, FormStyle.NAME, R.string.contact_info_name, R.string.contact_info_name_format);
        // SIMPLE has its own noun but reuses the name format string.
        add(resources, FormStyle.SIMPLE, R.string.contact_info_simple, R.string.contact_info_name_format);
    }

    public static FormControllerFactory from(InjectorLike injector) {
        return new FormControllerFactory(ResourcesProvider.getResources(injector));
    }

    private void add(Resources resources, FormStyle style, int nounRes, int formatRes) {
        // The lambda captures the resources and both ids, so each call to the provider's get
        // builds a new texts object rather than sharing one.
        formControllers.put(style, new Entry(() -> new ContactInfoFormTexts(resources, nounRes, formatRes)));
    }

    /** Makes the texts of one style. */
    public static final class Entry {
        public final Provider<ContactInfoFormData> provider;

        Entry(Provider<ContactInfoFormData> provider) {
            this.provider = provider;
        }
    }
}
