/*
 * Holds the inputs a payment methods fetch is made with and moves them through a Parcel in the
 * order country, label, extra data, enabled flag. Because JSONObject is not Parcelable, extraData
 * is written as its JSON text and parsed again on the way back.
 */
package com.facebook.payments.paymentmethods.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.PickerParcelableCreator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the payment method picker fetches with: the country, a label, extra data for the server
 * (a JSON object, parcelled as its text) and whether the fetch is enabled.
 */
public final class PaymentMethodsPickerScreenFetcherParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(0);
    public final Country country;
    public final String label;
    public final JSONObject extraData;
    public final boolean enabled;

    public PaymentMethodsPickerScreenFetcherParams(Country country, String label, JSONObject extraData, boolean enabled) {
        this.country = country;
        this.label = label;
        this.extraData = extraData;
        this.enabled = enabled;
    }

    public PaymentMethodsPickerScreenFetcherParams(Parcel parcel) {
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
        this.label = parcel.readString();
        // For example, extraData {"k":1} is written as the text {"k":1} and read back as a new
        // JSONObject with the same content. A null extraData is written as a null string and
        // restored as null.
        String json = parcel.readString();
        try {
            this.extraData = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            // A parse failure is rethrown unchecked, so the constructor needs no throws clause.
            throw new IllegalStateException(e);
        }
        this.enabled = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.country, flags);
        parcel.writeString(this.label);
        parcel.writeString(this.extraData == null ? null : this.extraData.toString());
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
