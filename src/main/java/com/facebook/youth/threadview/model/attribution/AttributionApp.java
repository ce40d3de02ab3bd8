/*
 * Holds the four strings naming the app a shared photo came from, built from a builder or read
 * back from a Parcel. writeToParcel writes the fields in the same order the Parcel constructor
 * reads them (name, url, icon url, id), so both sides must change together or values land in the
 * wrong fields. equals and hashCode compare all four strings by value.
 */
package com.facebook.youth.threadview.model.attribution;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.AttributionAppBuilder;
import com.facebook.redex.ZeroTokenParcelableCreator;
import java.util.Arrays;

/**
 * The app a shared photo came from: its name, link, icon and id (any of them may be null).
 */
public final class AttributionApp implements Parcelable {
    /**
     * The integer given to the shared creator differs from those of the other parcelables built
     * with ZeroTokenParcelableCreator.
     */
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(0);
    public final String appName;
    public final String appUrl;
    public final String iconUrl;
    public final String appId;

    public AttributionApp(AttributionAppBuilder builder) {
        this.appName = builder.appName;
        this.appUrl = builder.appUrl;
        this.iconUrl = builder.iconUrl;
        this.appId = builder.appId;
    }

    public AttributionApp(Parcel parcel) {
        this.appName = parcel.readString();
        this.appUrl = parcel.readString();
        this.iconUrl = parcel.readString();
        this.appId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appName);
        parcel.writeString(this.appUrl);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.appId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AttributionApp)) {
            return false;
        }
        AttributionApp other = (AttributionApp) obj;
        // Arrays.equals compares element by element and treats two nulls as equal, so two apps
        // that both lack an id still match.
        return Arrays.equals(new String[]{this.appName, this.appUrl, this.iconUrl, this.appId}, new String[]{other.appName, other.appUrl, other.iconUrl, other.appId});
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so equal apps always hash alike.
        return Arrays.hashCode(new String[]{this.appName, this.appUrl, this.iconUrl, this.appId});
    }
}
