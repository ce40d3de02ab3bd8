package com.facebook.openidconnect.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * An OpenID Connect credential. It carries no fields yet: no caller reads any.
 */
public final class OpenIDCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(7);

    public OpenIDCredential(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
