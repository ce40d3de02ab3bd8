/*
 * A named source that parcels as just its name string; the Parcel constructor builds a new
 * instance from that string.
 */
package com.facebook.ui.media.attachments.source;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaResourceParcelableCreator;

/**
 * Where a media item was sent from (KEYBOARD: content the keyboard committed), by name.
 */
public final class MediaResourceSendSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaResourceParcelableCreator(5);
    /**
     * A shared instance. One read back from a parcel is a separate object and equals is not
     * overridden, so compare name, not identity.
     */
    public static final MediaResourceSendSource KEYBOARD = new MediaResourceSendSource("KEYBOARD");

    public final String name;

    private MediaResourceSendSource(String name) {
        this.name = name;
    }

    public MediaResourceSendSource(Parcel in) {
        this(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
