package com.facebook.payments.currency;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CurrencyFormParcelCreator;

import java.math.BigDecimal;

/**
 * An amount of money in one currency: an ISO currency code and a decimal value in major units
 * (12.50 for twelve dollars fifty). Immutable; arithmetic returns new amounts in this currency.
 */
public final class CurrencyAmount implements Parcelable, Comparable {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(1);
    public final String currency;
    public final BigDecimal amount;

    public CurrencyAmount(String currency, BigDecimal amount) {
        this.currency = currency;
        this.amount = amount;
    }

    public static CurrencyAmount zero(String currency) {
        return new CurrencyAmount(currency, BigDecimal.ZERO);
    }

    /** Minor units to major units: toDecimal(-250, 100) is -2.50. */
    public static BigDecimal toDecimal(long minorUnits, int unitsPerMajor) {
        return BigDecimal.valueOf(minorUnits).divide(BigDecimal.valueOf(unitsPerMajor));
    }

    public final boolean isZero() {
        return this.amount.signum() == 0;
    }

    public final CurrencyAmount add(CurrencyAmount other) {
        return new CurrencyAmount(this.currency, this.amount.add(other.amount));
    }

    public final CurrencyAmount multiply(int times) {
        return new CurrencyAmount(this.currency, this.amount.multiply(BigDecimal.valueOf(times)));
    }

    /** Orders by value only; 12.5 and 12.50 compare equal. */
    @Override
    public final int compareTo(Object other) {
        return this.amount.compareTo(((CurrencyAmount) other).amount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CurrencyAmount)) {
            return false;
        }
        CurrencyAmount other = (CurrencyAmount) obj;
        return this.currency.equals(other.currency) && compareTo(other) == 0;
    }

    @Override
    public final int hashCode() {
        return this.currency.hashCode() * 31 + this.amount.stripTrailingZeros().hashCode();
    }

    @Override
    public final String toString() {
        return this.currency + " " + this.amount.toPlainString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as CurrencyFormParcelCreator reads: the code, then the value. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.currency);
        parcel.writeSerializable(this.amount);
    }
}
