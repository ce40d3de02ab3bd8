package com.facebook.nux.status;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * A request to update a NUX's status. It carries no fields yet: no caller reads any.
 */
public final class UpdateNuxStatusParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(5);

    public UpdateNuxStatusParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
