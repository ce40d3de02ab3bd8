/*
 * Holds the five strings of a checkout's pay action (button title, custom terms text, merchant and
 * processor names, and terms URL) and moves them through Android parcels in one fixed order.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutComponentParcelableCreator;

/**
 * What the pay button of a checkout says, and the terms it is pressed under.
 */
public final class CheckoutPayActionContent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(1);
    public final String actionTitle;
    public final String customTermsAndPoliciesText;
    public final String merchantName;
    public final String processorName;
    public final String termsAndPoliciesUrl;

    public CheckoutPayActionContent(String actionTitle, String customTermsAndPoliciesText, String merchantName, String processorName, String termsAndPoliciesUrl) {
        this.actionTitle = actionTitle;
        this.customTermsAndPoliciesText = customTermsAndPoliciesText;
        this.merchantName = merchantName;
        this.processorName = processorName;
        this.termsAndPoliciesUrl = termsAndPoliciesUrl;
    }

    public CheckoutPayActionContent(Parcel parcel) {
        // Java evaluates the arguments left to right, so the five reads fill actionTitle through
        // termsAndPoliciesUrl in the order writeToParcel writes them; reordering the constructor
        // parameters would shuffle the values.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null string is written as null and reads back as null, so every field may be absent.
        parcel.writeString(actionTitle);
        parcel.writeString(customTermsAndPoliciesText);
        parcel.writeString(merchantName);
        parcel.writeString(processorName);
        parcel.writeString(termsAndPoliciesUrl);
    }
}
