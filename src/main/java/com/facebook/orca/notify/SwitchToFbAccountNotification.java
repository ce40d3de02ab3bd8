package com.facebook.orca.notify;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * A notification offering to switch to the Facebook account. It carries no fields yet: no caller reads any.
 */
public final class SwitchToFbAccountNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(9);

    public SwitchToFbAccountNotification(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
