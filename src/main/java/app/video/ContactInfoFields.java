/*
 * Mutable holder for a contact entry's label, value and country code model.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ContactInfoFields {
    public GSTModelShape1S0000000 countryCode;
    public String label;
    public String value;
}
