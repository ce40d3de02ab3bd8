package com.facebook.notifications.push.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * A notification shown in the system tray. It carries no fields yet: no caller reads any.
 */
public final class SystemTrayNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(0);

    public SystemTrayNotification(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
