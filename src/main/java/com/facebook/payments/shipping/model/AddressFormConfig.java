/*
 * Immutable parcelable config for an address form: an optional title plus an optional map from
 * string keys to AddressFormFieldList. It is built from TransactionDetails or rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor must use the same order: a presence int for the
 * map, then its size and key/value pairs, then a presence int for the title.
 */
package com.facebook.payments.shipping.model;

import app.video.ModelUtils;
import app.video.TransactionDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AddressFormConfig implements Parcelable {
   public static final Creator CREATOR = new SelectorShippingParcelableCreator(8);
   private final String title;
   public final ImmutableMap fieldLists;

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof AddressFormConfig) {
            AddressFormConfig config = (AddressFormConfig)other;
            // Two configs are equal when both the map and the title match, with nulls handled by
            // ModelUtils.equal.
            if(ModelUtils.equal(this.fieldLists, config.fieldLists) && ModelUtils.equal(this.title, config.title)) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      return ModelUtils.hash(ModelUtils.hash(1, this.fieldLists), this.title);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // A 0 marker stands for a null map, which is different from an empty map: an empty map
      // writes 1 followed by size 0.
      if(this.fieldLists == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(this.fieldLists.size());
         Iterator iterator = this.fieldLists.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            parcel.writeString((String)entry.getKey());
            parcel.writeParcelable((Parcelable)entry.getValue(), flags);
         }
      }

      if(this.title == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.title);
      }

   }

   public final int describeContents() {
      return 0;
   }

   public AddressFormConfig(Parcel parcel) {
      if(parcel.readInt() == 0) {
         this.fieldLists = null;
      } else {
         // Entries go into a HashMap first, so if a key repeats, the later value wins. The
         // ImmutableMap keeps the HashMap's iteration order, not the order the writer used.
         HashMap map = new HashMap();
         int size = parcel.readInt();

         for(int index = 0; index < size; ++index) {
            map.put(parcel.readString(), (AddressFormFieldList)parcel.readParcelable(AddressFormFieldList.class.getClassLoader()));
         }

         this.fieldLists = ImmutableMap.copyOf(map);
      }

      if(parcel.readInt() == 0) {
         this.title = null;
      } else {
         this.title = parcel.readString();
      }

   }

   /**
    * Takes the map and title straight from the details object's extras and title.
    */
   public AddressFormConfig(TransactionDetails details) {
      this.fieldLists = details.extras;
      this.title = details.title;
   }
}
