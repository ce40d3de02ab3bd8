/*
 * Copies the four fields of a ContactInformationScreenComponent into public, mutable fields, so a
 * caller can change some of them and keep the rest.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a ContactInformationScreenComponent, starting from an existing one.
 */
public final class ContactInformationScreenComponentBuilder {
    public boolean enabled;
    public ImmutableList<ContactInfoType> contactInfoTypes;
    public ContactInfo emailInfo;
    public ContactInfo phoneInfo;

    /**
     * The component must not be null. The list and the two ContactInfo objects are the same
     * references as in the component.
     */
    public ContactInformationScreenComponentBuilder(ContactInformationScreenComponent component) {
        this.enabled = component.enabled;
        this.contactInfoTypes = component.contactInfoTypes;
        this.emailInfo = component.emailInfo;
        this.phoneInfo = component.phoneInfo;
    }
}
