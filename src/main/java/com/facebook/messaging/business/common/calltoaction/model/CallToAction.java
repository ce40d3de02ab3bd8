/*
 * Stores a button's action type, label and link, and moves them through a Parcel. The builder's
 * actionType, label and uri become type, title and actionUrl, and writeToParcel writes them in the
 * order the Parcel constructor reads them. Equality and hashing use all three fields, so two
 * buttons built from the same values compare equal.
 */
package com.facebook.messaging.business.common.calltoaction.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.video.CallToActionBuilder;
import app.video.CallToActionCreator;
import app.video.CallToActionType;
import java.util.Objects;

/**
 * A button of a shared-content message: its label, what it does and the link it opens.
 */
public final class CallToAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CallToActionCreator();
    public final CallToActionType type;
    public final String title;
    public final Uri actionUrl;

    public CallToAction(CallToActionBuilder builder) {
        this.type = builder.actionType;
        this.title = builder.label;
        this.actionUrl = builder.uri;
    }

    public CallToAction(Parcel parcel) {
        String type = parcel.readString();
        // The type travels as its enum name. A null name means no type, and a name missing from
        // CallToActionType makes valueOf throw.
        this.type = type == null ? null : CallToActionType.valueOf(type);
        this.title = parcel.readString();
        this.actionUrl = parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type == null ? null : this.type.name());
        parcel.writeString(this.title);
        parcel.writeParcelable(this.actionUrl, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CallToAction)) {
            return false;
        }
        CallToAction other = (CallToAction) obj;
        // Enum constants are singletons, so comparing type by reference is exact, and two null
        // types also match.
        return this.type == other.type && Objects.equals(this.title, other.title) && Objects.equals(this.actionUrl, other.actionUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.title, this.actionUrl);
    }
}
