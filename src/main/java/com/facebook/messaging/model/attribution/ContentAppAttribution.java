/*
 * Holds the id, name and icon link of the app a piece of media came from, and passes them through
 * a Parcel as three strings in a fixed order.
 */
package com.facebook.messaging.model.attribution;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app a piece of media was shared from: its id, name and icon.
 */
public final class ContentAppAttribution implements Parcelable {
    public static final Parcelable.Creator<ContentAppAttribution> CREATOR = new Parcelable.Creator<ContentAppAttribution>() {
        @Override
        public ContentAppAttribution createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads fill appId, appName and
            // iconUri in the order writeToParcel writes them.
            return new ContentAppAttribution(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ContentAppAttribution[] newArray(int size) {
            return new ContentAppAttribution[size];
        }
    };

    public final String appId;
    public final String appName;
    /**
     * The icon link is kept as a plain string and is not parsed into a Uri.
     */
    public final String iconUri;

    public ContentAppAttribution(String appId, String appName, String iconUri) {
        this.appId = appId;
        this.appName = appName;
        this.iconUri = iconUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appId);
        parcel.writeString(appName);
        parcel.writeString(iconUri);
    }
}
