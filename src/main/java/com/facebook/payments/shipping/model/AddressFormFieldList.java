/*
 * Parcelable wrapper around an ordered, possibly null, ImmutableList of AddressFormField.
 * AddressFormConfig uses it as the value type of its map. The parcel holds a presence int, then
 * the count, then each field written through its own parcelable form.
 */
package com.facebook.payments.shipping.model;

import app.video.ItemsField;
import app.video.ModelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingModelParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AddressFormFieldList implements Parcelable {
   public static final Creator CREATOR = new ShippingModelParcelableCreator(0);
   public final ImmutableList fields;

   public final int hashCode() {
      // The hash depends only on the list, so equal lists, including both null, hash the same.
      return ModelUtils.hash(1, this.fields);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      if(this.fields == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // The reader sizes its array from this count, so the count and the number of fields
         // written must match.
         parcel.writeInt(this.fields.size());
         Iterator iterator = this.fields.iterator();

         while(iterator.hasNext()) {
            AddressFormField field = (AddressFormField)iterator.next();
            parcel.writeParcelable(field, flags);
         }
      }

   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof AddressFormFieldList) {
            AddressFormFieldList list = (AddressFormFieldList)other;
            if(ModelUtils.equal(this.fields, list.fields)) {
               return true;
            }
         }

         return false;
      }
   }

   public final int describeContents() {
      return 0;
   }

   public AddressFormFieldList(Parcel parcel) {
      if(parcel.readInt() == 0) {
         this.fields = null;
      } else {
         int size = parcel.readInt();
         AddressFormField[] fieldArray = new AddressFormField[size];

         for(int index = 0; index < size; ++index) {
            fieldArray[index] = (AddressFormField)parcel.readParcelable(AddressFormField.class.getClassLoader());
         }

         // Order is kept from the parcel. copyOf throws if any element read back is null.
         this.fields = ImmutableList.copyOf(fieldArray);
      }

   }

   /**
    * Takes its list directly from the ItemsField's items.
    */
   public AddressFormFieldList(ItemsField itemsField) {
      this.fields = itemsField.items;
   }
}
