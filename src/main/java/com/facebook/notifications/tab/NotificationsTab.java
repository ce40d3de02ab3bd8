package com.facebook.notifications.tab;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.NotificationsParcelableCreator;

/**
 * The notifications tab: one instance, which its creator hands back without reading the parcel.
 */
public final class NotificationsTab implements Parcelable {
    public static final NotificationsTab INSTANCE = new NotificationsTab();
    public static final Parcelable.Creator CREATOR = new NotificationsParcelableCreator(3);

    private NotificationsTab() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
