/*
 * Robolectric tests of parcel round trips for checkout models: nested price tables, options,
 * entities, email opt-in and checkout information. roundTrip writes with the class name, rewinds,
 * reads with the model's class loader and recycles in finally. parcelWith makes a rewound one-int
 * parcel for creators that read a single flag. Indexed creators are called directly, and the tests
 * cover both an index that maps to a class and one that maps to none.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CheckoutEmailOptInBuilder;
import app.video.CheckoutEntityBuilder;
import app.video.CheckoutInformationBuilder;

import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;
import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.CouponCodeScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingOptionsScreenComponent;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.PaymentParticipant;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout models written to a parcel and read back through their creator. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutModelParcelCreatorTest {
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

    @Test
    public void priceTableKeepsItsLinesAndAmounts() {
        CurrencyAmount ten = new CurrencyAmount("USD", new BigDecimal("10.00"));
        // of builds a line with just a label and an amount; 10.00 times 3 gives the 30 that the
        // test checks after the round trip.
        CheckoutConfigPrice tickets = CheckoutConfigPrice.of("Tickets", ten.multiply(3));
        // This line has text in place of an amount, so its currency amount is null.
        CheckoutConfigPrice free = new CheckoutConfigPrice("Parking", null, null, "Free", null);
        // The table line has no amount of its own, only two sub-lines and a subtitle.
        CheckoutConfigPrice table = new CheckoutConfigPrice("Order", null, ImmutableList.of(tickets, free), null, "2 lines");

        CheckoutConfigPrice back = (CheckoutConfigPrice) roundTrip(table);

        assertEquals("Order", back.label);
        assertEquals("2 lines", back.subtitle);
        assertNull(back.currencyAmount);
        assertEquals(2, back.subPrices.size());
        assertEquals("Tickets", back.subPrices.get(0).label);
        // The expected amount is written as 30 with no decimals, even though it was built from
        // 10.00 times 3; the test expects the two to be equal.
        assertEquals(new CurrencyAmount("USD", new BigDecimal("30")), back.subPrices.get(0).currencyAmount);
        // A leaf line keeps null sub-prices rather than an empty list.
        assertNull(back.subPrices.get(0).subPrices);
        assertEquals("Free", back.subPrices.get(1).amountText);
    }

    @Test
    public void optionEntityAndOptInComeBack() {
        // An option with one price line; its false flag is not checked here.
        CheckoutOption option = (CheckoutOption) roundTrip(new CheckoutOption("o1", "Gift wrap", false, ImmutableList.of(CheckoutConfigPrice.of("Wrap", new CurrencyAmount("USD", new BigDecimal("2.50"))))));
        assertEquals("o1", option.id);
        assertEquals("Gift wrap", option.title);
        assertEquals("Wrap", option.prices.get(0).label);
        // As with 30, the amount built from 2.50 is expected to equal 2.5.
        assertEquals(new CurrencyAmount("USD", new BigDecimal("2.5")), option.prices.get(0).currencyAmount);

        CheckoutEntityBuilder entity = new CheckoutEntityBuilder();
        entity.description = "Seats in row F";
        // The participant has only a title; the other two fields are null.
        entity.paymentParticipant = new PaymentParticipant("City Theatre", null, null);
        CheckoutEntity entityBack = (CheckoutEntity) roundTrip(new CheckoutEntity(entity));
        assertEquals("Seats in row F", entityBack.description);
        assertEquals("City Theatre", entityBack.paymentParticipant.title);

        // The opt-in is read from a one-int parcel by the index 3 model creator, copied through
        // its builder and round-tripped; the 1 should come back as opted in.
        CheckoutEmailOptIn optIn = (CheckoutEmailOptIn) roundTrip(new CheckoutEmailOptIn(new CheckoutEmailOptInBuilder(
                (CheckoutEmailOptIn) new CheckoutModelParcelableCreator(3).createFromParcel(parcelWith(1)))));
        assertTrue(optIn.optedIn);
    }

    @Test
    public void checkoutInformationKeepsItsSections() {
        // Five null parcelables give an information object with nothing in it, as far as the test
        // checks; the builder then sets just two sections.
        Parcel empty = Parcel.obtain();
        for (int i = 0; i < 5; i++) {
            empty.writeParcelable(null, 0);
        }
        empty.setDataPosition(0);
        CheckoutInformationBuilder builder = new CheckoutInformationBuilder((CheckoutInformation) CheckoutInformation.CREATOR.createFromParcel(empty));
        // The component creator at index 6 yields a coupon section and the price creator at index
        // 8 a shipping options section, each enabled by a parcel of 1 and disabled by 0.
        builder.couponComponent = (CouponCodeScreenComponent) new CheckoutComponentParcelableCreator(6).createFromParcel(parcelWith(1));
        builder.shippingOptionsComponent = (ShippingOptionsScreenComponent) new CheckoutPriceParcelableCreator(8).createFromParcel(parcelWith(0));

        CheckoutInformation back = (CheckoutInformation) roundTrip(new CheckoutInformation(builder));

        assertTrue(back.couponComponent.enabled);
        assertFalse(back.shippingOptionsComponent.enabled);
        // Sections the builder never set must stay null through the round trip.
        assertNull(back.emailOptInScreen);
        assertNull(back.paymentCredentialsComponent);
    }

    @Test
    public void unknownIndexReadsNothing() {
        // Index 10 maps to no class: createFromParcel returns null and newArray gives a
        // zero-length array whatever size is asked.
        assertNull(new CheckoutModelParcelableCreator(10).createFromParcel(parcelWith(1)));
        assertEquals(0, new CheckoutModelParcelableCreator(10).newArray(4).length);
        // Index 0 makes a typed CheckoutConfigPrice array of the requested size, so the cast
        // succeeds.
        assertEquals(4, ((CheckoutConfigPrice[]) new CheckoutModelParcelableCreator(0).newArray(4)).length);
    }

    /**
     * Returns a parcel holding one int, rewound so that the next read gets it; callers do not
     * recycle it.
     */
    private static Parcel parcelWith(int value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(value);
        parcel.setDataPosition(0);
        return parcel;
    }
}
