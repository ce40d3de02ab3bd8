/*
 * Mutable bag of address and name strings for a payment form; every field starts null.
 */
package app.video;

public final class PaymentFormFields {
    public String city;
    public String firstName;
    public String lastName;
    public String line1;
    public String line2;
    public String zipCode;
    // Read by MailingAddressInfo.
    public String name;
    public String street;
    public String region;
    public String postalCode;
    public String country;
}
