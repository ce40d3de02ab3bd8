/*
 * Holds an action that a transaction details button offers (type, label, description, an untyped
 * payload and a target URI) and moves it through a Parcel. It is built from an
 * ExpandedViewActionData field for field, or from a Parcel read in writeToParcel's order.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.ExpandedViewActionData;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * An action a transaction details button offers: its type, label, description, payload and target.
 */
public final class FbPayExpandedViewActionViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(0);
    public final String actionType;
    public final String label;
    public final String description;
    public final Object payload;
    public final String targetUri;

    public FbPayExpandedViewActionViewModel(ExpandedViewActionData data) {
        this.actionType = data.actionType;
        this.label = data.label;
        this.description = data.description;
        this.payload = data.payload;
        this.targetUri = data.targetUri;
    }

    public FbPayExpandedViewActionViewModel(Parcel parcel) {
        this.actionType = parcel.readString();
        this.label = parcel.readString();
        this.description = parcel.readString();
        // readValue reads the type tag that writeValue stored, and this class's loader resolves
        // the class of a Parcelable or Serializable payload.
        this.payload = parcel.readValue(FbPayExpandedViewActionViewModel.class.getClassLoader());
        this.targetUri = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.actionType);
        parcel.writeString(this.label);
        parcel.writeString(this.description);
        // writeValue accepts only the value types Parcel can write, and it throws at runtime for
        // any other payload.
        parcel.writeValue(this.payload);
        parcel.writeString(this.targetUri);
    }
}
