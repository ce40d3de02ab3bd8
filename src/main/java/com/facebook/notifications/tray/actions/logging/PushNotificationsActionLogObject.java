package com.facebook.notifications.tray.actions.logging;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * What is logged when a tray notification's action is taken. It carries no fields yet: no caller reads any.
 */
public final class PushNotificationsActionLogObject implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(4);

    public PushNotificationsActionLogObject(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
