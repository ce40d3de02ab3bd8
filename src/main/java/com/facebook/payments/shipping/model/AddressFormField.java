/*
 * Immutable description of one address form field: its key, label, default value, hint,
 * placeholder, required flag, field and value types, select options and validation rules.
 * Instances come from AddressFormFieldBuilder or from a Parcel. writeToParcel and the Parcel
 * constructor share one field order: formKey, label, defaultValue, required, hint, fieldType,
 * selectItems, validationRules, placeholder, valueType. Every nullable value is preceded by a 1/0
 * presence int. equals and hashCode cover all ten fields, so two fields compare equal only when
 * every part matches.
 */
package com.facebook.payments.shipping.model;

import app.video.AddressFormFieldBuilder;
import app.video.ModelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentsFormFieldType;
import com.facebook.graphql.enums.GraphQLPaymentsFormValueType;
import com.facebook.redex.SelectorShippingParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AddressFormField implements Parcelable {
   public static final Creator CREATOR = new SelectorShippingParcelableCreator(9);
   public final String defaultValue;
   public final String hint;
   private final String label;
   private final String formKey;
   private final String placeholder;
   private final GraphQLPaymentsFormFieldType fieldType;
   private final ImmutableList selectItems;
   private final boolean required;
   private final ImmutableList validationRules;
   private final GraphQLPaymentsFormValueType valueType;

   public final int hashCode() {
      // The enum fields are not folded in through ModelUtils.hash. Each is added as result * 31 +
      // ordinal.
      int result = ModelUtils.hash(ModelUtils.hashBoolean(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(1, this.formKey), this.label), this.defaultValue), this.required), this.hint);
      GraphQLPaymentsFormFieldType type = this.fieldType;
      int ordinal;
      if(type == null) {
         // A null type contributes -1, so it never matches the first constant's ordinal 0. For
         // example, with result 10, a null type gives 309 and ordinal 0 gives 310.
         ordinal = -1;
      } else {
         ordinal = type.ordinal();
      }

      int combined = ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(result * 31 + ordinal, this.selectItems), this.validationRules), this.placeholder);
      GraphQLPaymentsFormValueType formValueType = this.valueType;
      if(formValueType == null) {
         ordinal = -1;
      } else {
         ordinal = formValueType.ordinal();
      }

      return combined * 31 + ordinal;
   }

   public AddressFormField(AddressFormFieldBuilder builder) {
      this.formKey = builder.formKey;
      this.label = builder.label;
      this.defaultValue = builder.defaultValue;
      this.required = builder.required;
      this.hint = builder.hint;
      this.fieldType = builder.fieldType;
      this.selectItems = builder.selectItems;
      this.validationRules = builder.validationRules;
      this.placeholder = builder.placeholder;
      this.valueType = builder.valueType;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      if(this.formKey == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.formKey);
      }

      if(this.label == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.label);
      }

      if(this.defaultValue == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.defaultValue);
      }

      // required has no presence marker. It is written as the int 1 or 0, and the reader treats
      // only 1 as true.
      byte requiredFlag;
      if(this.required) {
         requiredFlag = 1;
      } else {
         requiredFlag = 0;
      }

      parcel.writeInt(requiredFlag);
      if(this.hint == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.hint);
      }

      if(this.fieldType == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // Enums are stored by ordinal. If the constants of GraphQLPaymentsFormFieldType are
         // reordered, older parcels decode to a different constant.
         parcel.writeInt(this.fieldType.ordinal());
      }

      if(this.selectItems == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(this.selectItems.size());

         PaymentsFormSelectFieldItem item;
         // Each select item is written by writeParcelable after it is fetched. The count written
         // just before tells the reader how many to read back.
         for(Iterator itemIterator = this.selectItems.iterator(); itemIterator.hasNext(); parcel.writeParcelable(item, flags)) {
            item = (PaymentsFormSelectFieldItem)itemIterator.next();
         }
      }

      if(this.validationRules == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(this.validationRules.size());

         PaymentsFormValidationRule rule;
         for(Iterator ruleIterator = this.validationRules.iterator(); ruleIterator.hasNext(); parcel.writeParcelable(rule, flags)) {
            rule = (PaymentsFormValidationRule)ruleIterator.next();
         }
      }

      if(this.placeholder == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.placeholder);
      }

      if(this.valueType == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(this.valueType.ordinal());
      }

   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof AddressFormField) {
            AddressFormField field = (AddressFormField)other;
            // Both enum types are compared by reference, which is exact for enum constants. All
            // other fields go through ModelUtils.equal.
            if(ModelUtils.equal(this.formKey, field.formKey) && ModelUtils.equal(this.label, field.label) && ModelUtils.equal(this.defaultValue, field.defaultValue) && this.required == field.required && ModelUtils.equal(this.hint, field.hint) && this.fieldType == field.fieldType && ModelUtils.equal(this.selectItems, field.selectItems) && ModelUtils.equal(this.validationRules, field.validationRules) && ModelUtils.equal(this.placeholder, field.placeholder) && this.valueType == field.valueType) {
               return true;
            }
         }

         return false;
      }
   }

   public final int describeContents() {
      return 0;
   }

   public AddressFormField(Parcel parcel) {
      if(parcel.readInt() == 0) {
         this.formKey = null;
      } else {
         this.formKey = parcel.readString();
      }

      if(parcel.readInt() == 0) {
         this.label = null;
      } else {
         this.label = parcel.readString();
      }

      if(parcel.readInt() == 0) {
         this.defaultValue = null;
      } else {
         this.defaultValue = parcel.readString();
      }

      int requiredFlag = parcel.readInt();
      boolean isRequired = false;
      // Any stored value other than 1 gives false, including a corrupted int such as 2.
      if(requiredFlag == 1) {
         isRequired = true;
      }

      this.required = isRequired;
      if(parcel.readInt() == 0) {
         this.hint = null;
      } else {
         this.hint = parcel.readString();
      }

      if(parcel.readInt() == 0) {
         this.fieldType = null;
      } else {
         // An ordinal outside the enum's values() range throws ArrayIndexOutOfBoundsException
         // instead of producing null.
         this.fieldType = GraphQLPaymentsFormFieldType.values()[parcel.readInt()];
      }

      if(parcel.readInt() == 0) {
         this.selectItems = null;
      } else {
         int itemCount = parcel.readInt();
         PaymentsFormSelectFieldItem[] items = new PaymentsFormSelectFieldItem[itemCount];

         for(int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
            items[itemIndex] = (PaymentsFormSelectFieldItem)parcel.readParcelable(PaymentsFormSelectFieldItem.class.getClassLoader());
         }

         // ImmutableList.copyOf rejects null elements, so every item read back must be non-null.
         this.selectItems = ImmutableList.copyOf(items);
      }

      if(parcel.readInt() == 0) {
         this.validationRules = null;
      } else {
         int ruleCount = parcel.readInt();
         PaymentsFormValidationRule[] rules = new PaymentsFormValidationRule[ruleCount];

         for(int ruleIndex = 0; ruleIndex < ruleCount; ++ruleIndex) {
            rules[ruleIndex] = (PaymentsFormValidationRule)parcel.readParcelable(PaymentsFormValidationRule.class.getClassLoader());
         }

         // Same rule as the select items: any null rule in the parcel makes copyOf throw.
         this.validationRules = ImmutableList.copyOf(rules);
      }

      if(parcel.readInt() == 0) {
         this.placeholder = null;
      } else {
         this.placeholder = parcel.readString();
      }

      if(parcel.readInt() == 0) {
         this.valueType = null;
      } else {
         // The value type uses the same ordinal encoding and range rule as fieldType.
         this.valueType = GraphQLPaymentsFormValueType.values()[parcel.readInt()];
      }

   }
}
