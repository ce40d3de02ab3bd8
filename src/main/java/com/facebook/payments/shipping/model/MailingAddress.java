/*
 * Read-only view of a postal address that can be parceled and read from JSON through
 * MailingAddress$Deserializer. It exposes address parts, country, id, a default flag and lookup of
 * a value by field name.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(
   using = MailingAddress$Deserializer.class
)
public interface MailingAddress extends Parcelable {
   String getCity();

   Country getCountry();

   String getCountryCode();

   String getFieldValue(String fieldName);

   String getId();

   String getPostalCode();

   String getRecipientName();

   String getState();

   String getStreetAddress();

   String getStreetAddress2();

   boolean isDefault();

   @Override
   boolean equals(Object other);
}
