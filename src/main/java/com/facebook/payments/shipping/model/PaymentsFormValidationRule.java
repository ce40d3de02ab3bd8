package com.facebook.payments.shipping.model;

import app.video.FormValidationRule;
import app.video.ModelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentsFormValidationRuleType;
import com.facebook.redex.ShippingModelParcelableCreator;

/**
 * Immutable validation rule attached to an address form field: a rule value, a rule type and the
 * error message to show. It is built from FormValidationRule or read from a Parcel. The parcel
 * order is ruleValue, ruleType, errorMessage, which differs from the order the fields are declared
 * in, and writeToParcel and the Parcel constructor must keep it in step. Each value is preceded by
 * a 1/0 presence int, and the type is stored as its enum ordinal.
 */
public final class PaymentsFormValidationRule implements Parcelable {
   public static final Creator CREATOR = new ShippingModelParcelableCreator(2);
   private final String errorMessage;
   private final GraphQLPaymentsFormValidationRuleType ruleType;
   private final String ruleValue;

   public final void writeToParcel(Parcel parcel, int flags) {
      if(this.ruleValue == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.ruleValue);
      }

      if(this.ruleType == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // Stored by ordinal. Reordering GraphQLPaymentsFormValidationRuleType changes what older
         // parcels decode to.
         parcel.writeInt(this.ruleType.ordinal());
      }

      if(this.errorMessage == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeString(this.errorMessage);
      }

   }

   public final int hashCode() {
      int result = ModelUtils.hash(1, this.ruleValue);
      GraphQLPaymentsFormValidationRuleType type = this.ruleType;
      int ordinal;
      if(type == null) {
         // A null type adds -1. For example, with result 100, a null type gives 3099 and ordinal 0
         // gives 3100 before errorMessage is folded in.
         ordinal = -1;
      } else {
         ordinal = type.ordinal();
      }

      return ModelUtils.hash(result * 31 + ordinal, this.errorMessage);
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof PaymentsFormValidationRule) {
            PaymentsFormValidationRule rule = (PaymentsFormValidationRule)other;
            if(ModelUtils.equal(this.ruleValue, rule.ruleValue) && this.ruleType == rule.ruleType && ModelUtils.equal(this.errorMessage, rule.errorMessage)) {
               return true;
            }
         }

         return false;
      }
   }

   public PaymentsFormValidationRule(Parcel parcel) {
      if(parcel.readInt() == 0) {
         this.ruleValue = null;
      } else {
         this.ruleValue = parcel.readString();
      }

      if(parcel.readInt() == 0) {
         this.ruleType = null;
      } else {
         // An ordinal beyond values().length throws ArrayIndexOutOfBoundsException.
         this.ruleType = GraphQLPaymentsFormValidationRuleType.values()[parcel.readInt()];
      }

      if(parcel.readInt() == 0) {
         this.errorMessage = null;
      } else {
         this.errorMessage = parcel.readString();
      }

   }

   /**
    * The source's field becomes ruleValue, and its message becomes errorMessage.
    */
   public PaymentsFormValidationRule(FormValidationRule rule) {
      this.ruleValue = rule.field;
      this.ruleType = rule.ruleType;
      this.errorMessage = rule.message;
   }
}
