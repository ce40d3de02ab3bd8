/*
 * Turns a Parcel back into one of ten shipping form, mailing address, shipping option picker or
 * PayPal edit screen models, picking the class from an integer stored at construction. Both
 * createFromParcel and newArray switch on that same integer, so adding or reordering a type means
 * changing both switches in step. An index outside 0 to 9 gives null from createFromParcel and a
 * zero-length Object array from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.shipping.model.AddressFormFieldList;
import com.facebook.payments.shipping.model.PaymentsFormSelectFieldItem;
import com.facebook.payments.shipping.model.PaymentsFormValidationRule;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.SimpleMailingAddress;
import com.facebook.payments.shipping.model.SimpleShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerRunTimeData;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;
import com.facebook.payments.simplescreen.model.EditPayPalScreenExtraData;

public class ShippingModelParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Constructor argument that selects the created type; because it is final, one instance keeps
     * returning the same class for its whole life.
     */
    public final int typeIndex;

    public ShippingModelParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Each branch calls the chosen model's Parcel constructor, which reads the values that model
     * wrote, in its own order.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new AddressFormFieldList(parcel);
            case 1:
                return new PaymentsFormSelectFieldItem(parcel);
            case 2:
                return new PaymentsFormValidationRule(parcel);
            case 3:
                return new ShippingAddressFormInput(parcel);
            case 4:
                return new ShippingCommonParams(parcel);
            case 5:
                return new SimpleMailingAddress(parcel);
            case 6:
                return new SimpleShippingOption(parcel);
            case 7:
                return new ShippingOptionPickerRunTimeData(parcel);
            case 8:
                return new ShippingOptionPickerScreenConfig(parcel);
            case 9:
                return new EditPayPalScreenExtraData(parcel);
            // Unknown indices such as 10 produce null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * For example, typeIndex 5 and i of 2 give a SimpleMailingAddress array of two null entries,
     * the same class case 5 of createFromParcel builds.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new AddressFormFieldList[i];
            case 1:
                return new PaymentsFormSelectFieldItem[i];
            case 2:
                return new PaymentsFormValidationRule[i];
            case 3:
                return new ShippingAddressFormInput[i];
            case 4:
                return new ShippingCommonParams[i];
            case 5:
                return new SimpleMailingAddress[i];
            case 6:
                return new SimpleShippingOption[i];
            case 7:
                return new ShippingOptionPickerRunTimeData[i];
            case 8:
                return new ShippingOptionPickerScreenConfig[i];
            case 9:
                return new EditPayPalScreenExtraData[i];
            // Unlike the known cases, this branch ignores i and always returns an array of length
            // 0.
            default:
                return new Object[0];
        }
    }
}
