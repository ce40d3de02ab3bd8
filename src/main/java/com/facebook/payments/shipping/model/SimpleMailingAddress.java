/*
 * Models one saved mailing address that Jackson fills from JSON and Android carries through a
 * Parcel. Unknown JSON keys are skipped, and Jackson's default bean deserialization is used in
 * place of any custom deserializer. The private fields are bound by their JSON names, and the
 * Parcel constructor and writeToParcel move the same nine fields in one fixed order. Getters
 * return the stored values, except getCountry, which builds a Country from the stored ISO code on
 * each call, and getFieldValue, which looks up a string field by its JSON name.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.ShippingModelParcelableCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

/**
 * A saved mailing address, the "simple" kind of {@link MailingAddress}. Read from JSON by its
 * field names; the country is kept as its ISO code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = JsonDeserializer.None.class)
public final class SimpleMailingAddress implements MailingAddress {
    public static final Parcelable.Creator CREATOR = new ShippingModelParcelableCreator(5);
    @JsonProperty("id")
    private String id;
    @JsonProperty("recipient_name")
    private String recipientName;
    @JsonProperty("street")
    private String streetAddress;
    @JsonProperty("street2")
    private String streetAddress2;
    @JsonProperty("city")
    private String city;
    @JsonProperty("state")
    private String state;
    @JsonProperty("postal_code")
    private String postalCode;
    @JsonProperty("country_code")
    private String countryCode;
    @JsonProperty("is_default")
    private boolean isDefault;

    /**
     * Nothing in this class calls this constructor, but Jackson can create instances through it,
     * and any field missing from the JSON then stays null while isDefault stays false.
     */
    private SimpleMailingAddress() {
    }

    public SimpleMailingAddress(Parcel parcel) {
        this.id = parcel.readString();
        this.recipientName = parcel.readString();
        this.streetAddress = parcel.readString();
        this.streetAddress2 = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.postalCode = parcel.readString();
        this.countryCode = parcel.readString();
        // Only 1 reads back as true, and writeToParcel stores 1 or 0.
        this.isDefault = parcel.readInt() == 1;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getRecipientName() {
        return this.recipientName;
    }

    @Override
    public String getStreetAddress() {
        return this.streetAddress;
    }

    @Override
    public String getStreetAddress2() {
        return this.streetAddress2;
    }

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public String getState() {
        return this.state;
    }

    @Override
    public String getPostalCode() {
        return this.postalCode;
    }

    @Override
    public String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public Country getCountry() {
        return Country.fromIsoCode(this.countryCode);
    }

    @Override
    public boolean isDefault() {
        return this.isDefault;
    }

    /** The value of the field with this JSON name, or null for a name it does not have. */
    @Override
    public String getFieldValue(String fieldName) {
        // Keys are the JSON property names, not the Java field names: "street" returns
        // streetAddress, and "is_default" falls to default and returns null because only the
        // string fields are listed. Switching on a null name throws NullPointerException.
        switch (fieldName) {
            case "id":
                return this.id;
            case "recipient_name":
                return this.recipientName;
            case "street":
                return this.streetAddress;
            case "street2":
                return this.streetAddress2;
            case "city":
                return this.city;
            case "state":
                return this.state;
            case "postal_code":
                return this.postalCode;
            case "country_code":
                return this.countryCode;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // A null argument, or any MailingAddress of another class, is never equal.
        if (!(other instanceof SimpleMailingAddress)) {
            return false;
        }
        SimpleMailingAddress address = (SimpleMailingAddress) other;
        // All nine fields take part, compared with Objects.equals so that two null values count as
        // equal.
        return Objects.equals(this.id, address.id) && Objects.equals(this.recipientName, address.recipientName)
                && Objects.equals(this.streetAddress, address.streetAddress)
                && Objects.equals(this.streetAddress2, address.streetAddress2) && Objects.equals(this.city, address.city)
                && Objects.equals(this.state, address.state) && Objects.equals(this.postalCode, address.postalCode)
                && Objects.equals(this.countryCode, address.countryCode) && this.isDefault == address.isDefault;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal addresses give equal hash
        // codes.
        return Objects.hash(this.id, this.recipientName, this.streetAddress, this.streetAddress2, this.city, this.state,
                this.postalCode, this.countryCode, this.isDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the Parcel constructor, and countryCode travels as a plain string,
        // not as a Country.
        parcel.writeString(this.id);
        parcel.writeString(this.recipientName);
        parcel.writeString(this.streetAddress);
        parcel.writeString(this.streetAddress2);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.postalCode);
        parcel.writeString(this.countryCode);
        parcel.writeInt(this.isDefault ? 1 : 0);
    }
}
