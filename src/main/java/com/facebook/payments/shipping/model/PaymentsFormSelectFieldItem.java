package com.facebook.payments.shipping.model;

import app.video.SimpleNamePair;
import app.video.ModelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingModelParcelableCreator;

/**
 * Immutable label/value pair for one option of a select-type form field, held in
 * AddressFormField's selectItems. It is created from a SimpleNamePair or read from a Parcel. The
 * parcel stores label, then value, each preceded by a 1/0 presence int, and the Parcel constructor
 * reads them back in that same order. equals and hashCode both use exactly these two strings.
 */
public final class PaymentsFormSelectFieldItem implements Parcelable {
   public static final Creator CREATOR = new ShippingModelParcelableCreator(1);
   private final String label;
   private final String value;

   /**
    * Order matters: the Parcel constructor reads label first, so swapping these blocks would swap
    * the two values when read back.
    */
   public final void writeToParcel(Parcel parcel, int flags) {
      if(this.label == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.label);
      }

      if(this.value == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.value);
      }

   }

   public final int hashCode() {
      // Starts from 1 and folds in label, then value, so a pair with the two strings swapped can
      // hash differently.
      return ModelUtils.hash(ModelUtils.hash(1, this.label), this.value);
   }

   public final int describeContents() {
      return 0;
   }

   /**
    * The pair's first element becomes the label and its second becomes the value.
    */
   public PaymentsFormSelectFieldItem(SimpleNamePair pair) {
      this.label = pair.first;
      this.value = pair.second;
   }

   public PaymentsFormSelectFieldItem(Parcel parcel) {
      if(parcel.readInt() == 0) {
         this.label = null;
      } else {
         this.label = parcel.readString();
      }

      if(parcel.readInt() == 0) {
         this.value = null;
      } else {
         this.value = parcel.readString();
      }

   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof PaymentsFormSelectFieldItem) {
            PaymentsFormSelectFieldItem item = (PaymentsFormSelectFieldItem)other;
            if(ModelUtils.equal(this.label, item.label) && ModelUtils.equal(this.value, item.value)) {
               return true;
            }
         }

         return false;
      }
   }
}
