/*
 * Bundles everything a PIN screen needs, filled once from a PinParamsFactory or rebuilt from a
 * Parcel, and immutable after that. writeToParcel and the Parcel constructor walk the nine fields
 * in the same order, each with a matching write and read pair, so any change to one must be
 * mirrored in the other.
 */
package com.facebook.payments.auth.pin.newpin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;
import app.video.PinAction;
import app.video.PinParamsFactory;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PaymentPinParcelableCreator;

/**
 * What a PIN screen is opened with: the action, the header texts, the PIN as known so far, the
 * logging session and item type, extras for the server and whether the user may skip.
 */
public final class PaymentPinParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(5);
    public final PinAction pinAction;
    public final String headerTitle;
    public final String headerSubtitle;
    public final PaymentPin paymentPin;
    public final FbpayPin fbpayPin;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final PaymentItemType paymentItemType;
    public final Bundle extras;
    public final boolean showSkipButton;

    /**
     * Copies the builder's values by reference, so extras is the builder's own Bundle and not a
     * copy of it.
     */
    public PaymentPinParams(PinParamsFactory builder) {
        this.pinAction = builder.pinAction;
        this.headerTitle = builder.title;
        this.headerSubtitle = builder.subtitle;
        this.paymentPin = builder.paymentPin;
        this.fbpayPin = builder.fbpayPin;
        this.loggingSessionData = builder.loggingSessionData;
        this.paymentItemType = builder.paymentItemType;
        this.extras = builder.extras;
        this.showSkipButton = builder.showSkipButton;
    }

    public PaymentPinParams(Parcel parcel) {
        this.pinAction = (PinAction) ParcelUtil.readEnum(parcel, PinAction.class);
        this.headerTitle = parcel.readString();
        this.headerSubtitle = parcel.readString();
        // The nested PaymentPin is rebuilt through its own CREATOR, so its flag, id and status
        // layout sits inside this parcel; the class loader lets the framework find that class.
        this.paymentPin = (PaymentPin) parcel.readParcelable(PaymentPin.class.getClassLoader());
        // FbpayPin is Serializable rather than Parcelable, so it goes through Java serialization,
        // and a null value comes back as null.
        this.fbpayPin = (FbpayPin) parcel.readSerializable();
        this.loggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        this.paymentItemType = (PaymentItemType) ParcelUtil.readEnum(parcel, PaymentItemType.class);
        // The Bundle's values are resolved with this class's loader when it is read back.
        this.extras = parcel.readBundle(PaymentPinParams.class.getClassLoader());
        // Paired with ParcelUtil.writeBoolean at the end of writeToParcel; it is the last field
        // both ways.
        this.showSkipButton = ParcelUtil.readBoolean(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeEnum(parcel, this.pinAction);
        parcel.writeString(this.headerTitle);
        parcel.writeString(this.headerSubtitle);
        parcel.writeParcelable(this.paymentPin, flags);
        parcel.writeSerializable(this.fbpayPin);
        parcel.writeParcelable(this.loggingSessionData, flags);
        ParcelUtil.writeEnum(parcel, this.paymentItemType);
        parcel.writeBundle(this.extras);
        ParcelUtil.writeBoolean(parcel, this.showSkipButton);
    }
}
