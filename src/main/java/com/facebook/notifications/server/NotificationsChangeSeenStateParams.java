package com.facebook.notifications.server;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * A request to mark notifications seen. It carries no fields yet: no caller reads any.
 */
public final class NotificationsChangeSeenStateParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(2);

    public NotificationsChangeSeenStateParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
