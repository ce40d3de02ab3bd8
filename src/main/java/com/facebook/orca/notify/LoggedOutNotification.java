package com.facebook.orca.notify;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * A notification shown while logged out. It carries no fields yet: no caller reads any.
 */
public final class LoggedOutNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(8);

    public LoggedOutNotification(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
