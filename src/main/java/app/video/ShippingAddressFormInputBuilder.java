package app.video;

import com.facebook.common.locale.Country;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the values of the shipping address form, field by field.
 */
public final class ShippingAddressFormInputBuilder {
    public String name;
    public String label;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String billingZip;
    public Country country;
    public boolean isDefault;
    public final Set explicitlySetFields = new HashSet();
}
