/*
 * Serves as the Parcelable.Creator for ten checkout price, price selector, shipping and
 * purchase-info classes, chosen by an integer fixed at construction. Both methods switch on that
 * one final field. Each index must map to the same class in createFromParcel and in newArray, or
 * the objects read from a parcel will not fit the arrays made for them.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.PriceAmountInputCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PriceListItem;
import com.facebook.payments.checkout.configuration.model.PriceSelectorConfig;
import com.facebook.payments.checkout.configuration.model.PriceSelectorFixedAmountModel;
import com.facebook.payments.checkout.configuration.model.PriceSelectorPercentageAmountModel;
import com.facebook.payments.checkout.configuration.model.PriceSubTable;
import com.facebook.payments.checkout.configuration.model.PriceTableScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingAddressScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingOptionsScreenComponent;
import com.facebook.payments.checkout.configuration.model.SimpleCheckoutPurchaseInfoExtension;

public class CheckoutPriceParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int type;

    /**
     * The index is stored as is; values outside 0 to 9 are not rejected here but lead to the
     * default branches.
     */
    public CheckoutPriceParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reading is left to each class's Parcel constructor, which starts at the parcel's current
        // position; for example, type 1 returns a new PriceListItem.
        switch (this.type) {
            case 0:
                return new PriceAmountInputCheckoutPurchaseInfoExtension(parcel);
            case 1:
                return new PriceListItem(parcel);
            case 2:
                return new PriceSelectorConfig(parcel);
            case 3:
                return new PriceSelectorFixedAmountModel(parcel);
            case 4:
                return new PriceSelectorPercentageAmountModel(parcel);
            case 5:
                return new PriceSubTable(parcel);
            case 6:
                return new PriceTableScreenComponent(parcel);
            case 7:
                return new ShippingAddressScreenComponent(parcel);
            case 8:
                return new ShippingOptionsScreenComponent(parcel);
            case 9:
                return new SimpleCheckoutPurchaseInfoExtension(parcel);
            // An unknown type gives null and consumes nothing from the parcel.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Builds a typed array of i null entries; for example, type 5 with i = 4 returns a
        // PriceSubTable[4].
        switch (this.type) {
            case 0:
                return new PriceAmountInputCheckoutPurchaseInfoExtension[i];
            case 1:
                return new PriceListItem[i];
            case 2:
                return new PriceSelectorConfig[i];
            case 3:
                return new PriceSelectorFixedAmountModel[i];
            case 4:
                return new PriceSelectorPercentageAmountModel[i];
            case 5:
                return new PriceSubTable[i];
            case 6:
                return new PriceTableScreenComponent[i];
            case 7:
                return new ShippingAddressScreenComponent[i];
            case 8:
                return new ShippingOptionsScreenComponent[i];
            case 9:
                return new SimpleCheckoutPurchaseInfoExtension[i];
            // When no case matches, an empty Object array is returned and the requested size is
            // ignored.
            default:
                return new Object[0];
        }
    }
}
