/*
 * Checks CurrencyAmount arithmetic, equality and parcelling, using USD and EUR values built from
 * decimal strings.
 */
package com.facebook.payments.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrencyAmountTest {
    private static CurrencyAmount usd(String value) {
        return new CurrencyAmount("USD", new BigDecimal(value));
    }

    @Test
    public void feesAddUpPerTicketAndInTotal() {
        // 1.50 times 4 is 6.00, which equals usd("6") because equality ignores scale; adding 10.00
        // gives 16.00, and the currency stays USD.
        CurrencyAmount fee = usd("1.50").multiply(4);
        assertEquals(usd("6"), fee);
        assertEquals(usd("16.00"), usd("10.00").add(fee));
        assertEquals("USD", fee.currency);
    }

    @Test
    public void sameValueInAnotherScaleIsEqualButAnotherCurrencyIsNot() {
        // 12.5 and 12.50 must agree in equals, hashCode and compareTo, so amounts that differ only
        // in trailing zeros behave as the same key; a different currency breaks equality.
        assertEquals(usd("12.5"), usd("12.50"));
        assertEquals(usd("12.5").hashCode(), usd("12.50").hashCode());
        assertEquals(0, usd("12.5").compareTo(usd("12.50")));
        assertNotEquals(usd("12.50"), new CurrencyAmount("EUR", new BigDecimal("12.50")));
        assertTrue(usd("3").compareTo(usd("2.99")) > 0);
    }

    @Test
    public void discountInCentsBecomesANegativeAmount() {
        // toDecimal(-250, 100) gives -2.5, so a discount given in cents and added to 10 leaves
        // 7.50.
        CurrencyAmount discount = new CurrencyAmount("USD", CurrencyAmount.toDecimal(-250, 100));
        assertEquals(usd("-2.5"), discount);
        assertEquals(usd("7.50"), usd("10").add(discount));
    }

    @Test
    public void zeroIsZeroInItsCurrency() {
        CurrencyAmount zero = CurrencyAmount.zero("EUR");
        assertTrue(zero.isZero());
        assertTrue(usd("0.00").isZero());
        assertFalse(usd("0.01").isZero());
        assertEquals("EUR", zero.currency);
    }

    @Test
    public void readsBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        usd("42.99").writeToParcel(parcel, 0);
        // Reading must start again from the beginning, because the write has moved the parcel's
        // position to the end.
        parcel.setDataPosition(0);
        CurrencyAmount read = (CurrencyAmount) CurrencyAmount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(usd("42.99"), read);
        assertEquals(new BigDecimal("42.99"), read.amount);
    }
}
