/*
 * Immutable value for a single-tap action, made of a type string, a data string and an on/off
 * flag, that can be compared, hashed and sent through an Android Parcel. Equality and the hash use
 * the same three fields, and the parcel writer and the Parcel constructor handle them in the same
 * order.
 */
package com.facebook.contacts.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhonebookParcelableCreator;
import com.google.common.base.Objects;

public final class SingleTapActionConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public final String actionData;
    public final String actionType;
    public final boolean enabled;

    @Override
    public final boolean equals(Object object) {
        // The same instance returns true at once; otherwise every field must match, and a null
        // string equals only null.
        if (this != object) {
            if (!(object instanceof SingleTapActionConfig)) {
                return false;
            }
            SingleTapActionConfig singleTapActionConfig = (SingleTapActionConfig)object;
            if (!Objects.equal(this.actionType, singleTapActionConfig.actionType) || !Objects.equal(this.actionData, singleTapActionConfig.actionData) || !Objects.equal(this.enabled, singleTapActionConfig.enabled)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme over the three fields. With both strings null and
        // enabled false, 31 * 31 = 961, then 961 * 31 + 0 = 29791.
        int result = 31 * (31 + (this.actionType == null ? 0 : this.actionType.hashCode()));
        int dataHash = this.actionData == null ? 0 : this.actionData.hashCode();
        int enabledHash = this.enabled ? 1 : 0;
        return (result + dataHash) * 31 + enabledHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order of type, data and then the flag must match the read order in the Parcel
        // constructor.
        parcel.writeString(this.actionType);
        parcel.writeString(this.actionData);
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    static {
        CREATOR = new PhonebookParcelableCreator(9);
    }

    public SingleTapActionConfig(Parcel parcel) {
        this.actionType = parcel.readString();
        this.actionData = parcel.readString();
        // The flag travels as an int, and only 1 reads back as true.
        this.enabled = 1 == parcel.readInt();
    }

    public SingleTapActionConfig() {
        this.actionType = null;
        this.actionData = null;
        this.enabled = false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
