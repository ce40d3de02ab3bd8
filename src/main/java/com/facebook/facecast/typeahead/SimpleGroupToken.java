/*
 * Wraps one FacecastGroup for the audience typeahead and parcels it with writeParcelable. That
 * call records the concrete class name before the contents, so a reader can rebuild the right
 * FacecastGroup implementation; a null group is written as a null marker.
 */
package com.facebook.facecast.typeahead;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.facecast.model.FacecastGroup;
import com.facebook.redex.AvatarAndFacecastParcelableCreator;

/**
 * A group picked in the live-video audience typeahead.
 */
public final class SimpleGroupToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AvatarAndFacecastParcelableCreator(2);

    public final FacecastGroup group;

    public SimpleGroupToken(FacecastGroup group) {
        this.group = group;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(group, flags);
    }
}
