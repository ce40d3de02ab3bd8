/*
 * Maps one integer, chosen when the creator is built, to one of ten checkout model classes, and
 * uses that mapping to rebuild objects from a parcel and to size arrays for them. The two methods
 * switch on the same final type field. A class added or moved must get the same index in both
 * switches, or unparceled objects and their arrays stop matching.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.checkout.configuration.model.CheckoutContentConfiguration;
import com.facebook.payments.checkout.configuration.model.CheckoutCustomOption;
import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;
import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.checkout.configuration.model.CheckoutEntityScreenComponent;
import com.facebook.payments.checkout.configuration.model.CheckoutInfoCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.CheckoutItem;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;

public class CheckoutModelParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int type;

    /**
     * No range check is made here; indexes other than 0 to 9 lead to the default branches below.
     */
    public CheckoutModelParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The chosen class's Parcel constructor does the reading, starting at the parcel's current
        // position; for example, type 8 returns a new CheckoutItem.
        switch (this.type) {
            case 0:
                return new CheckoutConfigPrice(parcel);
            case 1:
                return new CheckoutContentConfiguration(parcel);
            case 2:
                return new CheckoutCustomOption(parcel);
            case 3:
                return new CheckoutEmailOptIn(parcel);
            case 4:
                return new CheckoutEntity(parcel);
            case 5:
                return new CheckoutEntityScreenComponent(parcel);
            case 6:
                return new CheckoutInfoCheckoutPurchaseInfoExtension(parcel);
            case 7:
                return new CheckoutInformation(parcel);
            case 8:
                return new CheckoutItem(parcel);
            case 9:
                return new CheckoutOption(parcel);
            // When the type has no case, null is returned and nothing is read from the parcel.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of length i whose slots are null; for example, type 0 with i = 2
        // gives a CheckoutConfigPrice[2], and a negative i makes Java throw
        // NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new CheckoutConfigPrice[i];
            case 1:
                return new CheckoutContentConfiguration[i];
            case 2:
                return new CheckoutCustomOption[i];
            case 3:
                return new CheckoutEmailOptIn[i];
            case 4:
                return new CheckoutEntity[i];
            case 5:
                return new CheckoutEntityScreenComponent[i];
            case 6:
                return new CheckoutInfoCheckoutPurchaseInfoExtension[i];
            case 7:
                return new CheckoutInformation[i];
            case 8:
                return new CheckoutItem[i];
            case 9:
                return new CheckoutOption[i];
            // An unmatched type yields a zero-length Object array, whatever size was asked for.
            default:
                return new Object[0];
        }
    }
}
