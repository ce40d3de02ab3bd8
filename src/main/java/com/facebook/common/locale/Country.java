package com.facebook.common.locale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * A country, by its two-letter ISO 3166 code.
 */
public final class Country extends LocaleMember implements Parcelable {
    /** The default country, used when none is known. */
    public static final Country A00 = new Country("US");
    /** The country whose street addresses are entered through the typeahead. */
    public static final Country STREET_TYPEAHEAD_COUNTRY = A00;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromIsoCode(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Country[size];
        }
    };

    private Country(String isoCode) {
        super(new Locale("", isoCode));
    }

    /** The country with this code (upper-cased), or null when the code is null or empty. */
    public static Country fromIsoCode(String isoCode) {
        if (isoCode == null || isoCode.isEmpty()) {
            return null;
        }
        return new Country(isoCode.toUpperCase(Locale.US));
    }

    @Override
    public String getIsoCode() {
        return this.locale.getCountry();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getIsoCode());
    }
}
