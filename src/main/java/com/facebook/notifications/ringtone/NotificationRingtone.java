package com.facebook.notifications.ringtone;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * A ringtone notifications can play. It carries no fields yet: no caller reads any.
 */
public final class NotificationRingtone implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(1);

    public NotificationRingtone(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
