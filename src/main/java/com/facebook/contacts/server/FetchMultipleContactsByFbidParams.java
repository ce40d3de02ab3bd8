/*
 * Request for several contacts by user key plus a fetch mode, sent through a Parcel as a list of
 * keys followed by the mode as text.
 */
package com.facebook.contacts.server;

import app.video.FetchMode;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactsFetchParcelableCreator;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableSet;

public final class FetchMultipleContactsByFbidParams implements Parcelable {
    public static final Parcelable.Creator<FetchMultipleContactsByFbidParams> CREATOR = new ContactsFetchParcelableCreator(1);
    public final FetchMode fetchMode;
    public final ImmutableSet<UserKey> userKeys;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.userKeys.asList());
        // The mode is written as text and read back through FetchMode.valueOf. The round trip
        // holds only while toString returns the constant's name.
        parcel.writeString(this.fetchMode.toString());
    }

    public FetchMultipleContactsByFbidParams(Parcel parcel) {
        // The set travels as a list, and copying it back into an ImmutableSet keeps the written
        // order.
        this.userKeys = ImmutableSet.copyOf(parcel.readArrayList(UserKey.class.getClassLoader()));
        this.fetchMode = FetchMode.valueOf(parcel.readString());
    }

    public FetchMultipleContactsByFbidParams(ImmutableSet<UserKey> immutableSet, FetchMode fetchMode) {
        this.userKeys = immutableSet;
        this.fetchMode = fetchMode;
    }
}
