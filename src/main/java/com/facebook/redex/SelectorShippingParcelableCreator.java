/*
 * Recreates receipt controller params, selector rows, selector screen params and shipping address
 * picker and form models from a Parcel, using a single Parcelable.Creator class whose target type
 * is chosen by a constructor index. createFromParcel hands the Parcel to that type's Parcel
 * constructor and newArray builds a typed array of the same class, so entries at equal indices in
 * both switches must name the same type. Any index outside 0 to 9 yields null or a zero-length
 * Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.facebook.payments.selector.model.AddCustomOptionSelectorRow;
import com.facebook.payments.selector.model.FooterSelectorRow;
import com.facebook.payments.selector.model.OptionSelectorRow;
import com.facebook.payments.selector.model.PaymentsSelectorScreenParams;
import com.facebook.payments.shipping.addresspicker.ShippingAddressPickerRunTimeData;
import com.facebook.payments.shipping.addresspicker.ShippingCoreClientData;
import com.facebook.payments.shipping.addresspicker.ShippingPickerScreenConfig;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.AddressFormField;

public class SelectorShippingParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed at construction, so each instance always creates exactly one of the ten types listed
     * in the switches.
     */
    public final int typeIndex;

    public SelectorShippingParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Delegates all field reading to the selected class's Parcel constructor, which consumes the
     * Parcel from its current read position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new ReceiptComponentControllerParams(parcel);
            case 1:
                return new AddCustomOptionSelectorRow(parcel);
            case 2:
                return new FooterSelectorRow(parcel);
            case 3:
                return new OptionSelectorRow(parcel);
            case 4:
                return new PaymentsSelectorScreenParams(parcel);
            case 5:
                return new ShippingAddressPickerRunTimeData(parcel);
            case 6:
                return new ShippingCoreClientData(parcel);
            case 7:
                return new ShippingPickerScreenConfig(parcel);
            case 8:
                return new AddressFormConfig(parcel);
            case 9:
                return new AddressFormField(parcel);
            // Out-of-range indices, for example -1, return null instead of throwing.
            default:
                return null;
        }
    }

    /**
     * With typeIndex 3 and i of 4 the result is an OptionSelectorRow array of length 4 holding
     * nulls.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new ReceiptComponentControllerParams[i];
            case 1:
                return new AddCustomOptionSelectorRow[i];
            case 2:
                return new FooterSelectorRow[i];
            case 3:
                return new OptionSelectorRow[i];
            case 4:
                return new PaymentsSelectorScreenParams[i];
            case 5:
                return new ShippingAddressPickerRunTimeData[i];
            case 6:
                return new ShippingCoreClientData[i];
            case 7:
                return new ShippingPickerScreenConfig[i];
            case 8:
                return new AddressFormConfig[i];
            case 9:
                return new AddressFormField[i];
            // The size argument is not used for unknown indices; any such index returns an empty
            // Object array.
            default:
                return new Object[0];
        }
    }
}
