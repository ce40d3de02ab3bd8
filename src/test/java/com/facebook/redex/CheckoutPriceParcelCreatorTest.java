/*
 * Checks that two checkout price models survive writing to a parcel and reading back. Amount form
 * data is built from a hand-written parcel through its own creator and then wrapped in the
 * amount-input extension. A shipping section is read by the price creator and must keep its hidden
 * state.
 */
package com.facebook.redex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.PriceAmountInputCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.ShippingAddressScreenComponent;
import com.facebook.payments.form.model.AmountFormData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout price models written to a parcel and read back through their creator. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPriceParcelCreatorTest {
    /**
     * Stores the class name along with the fields, so readParcelable picks the creator itself. The
     * parcel is recycled in finally, even when reading fails.
     */
    private static Object roundTrip(Parcelable model) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(model, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(model.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Builds the layout this test feeds to AmountFormData's creator: a nullable parcelable, then
     * an int, rewound to position 0. Passing null writes only a null marker.
     */
    private static Parcel parcelOf(Parcelable nullable, int value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(nullable, 0);
        parcel.writeInt(value);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void amountInputKeepsItsFormData() {
        // With null attributes and the int 1, the test expects a fixed amount with no attributes,
        // and both must outlast the extension's round trip.
        AmountFormData fixed = (AmountFormData) AmountFormData.CREATOR.createFromParcel(parcelOf(null, 1));
        PriceAmountInputCheckoutPurchaseInfoExtension back =
                (PriceAmountInputCheckoutPurchaseInfoExtension) roundTrip(new PriceAmountInputCheckoutPurchaseInfoExtension(fixed));
        assertTrue(back.amountFormData.isFixedAmount);
        assertNull(back.amountFormData.attributes);
    }

    @Test
    public void shippingSectionKeepsWhetherItIsShown() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        // The test relies on creator id 7 reading one int and on 0 meaning the section is hidden.
        ShippingAddressScreenComponent hidden = (ShippingAddressScreenComponent) new CheckoutPriceParcelableCreator(7).createFromParcel(parcel);
        // The parcel is recycled only after the creator has finished reading from it.
        parcel.recycle();
        assertFalse(((ShippingAddressScreenComponent) roundTrip(hidden)).enabled);
    }
}
