/*
 * Holds an image url with its width and height, and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor must use the same order (url, width, height), or the
 * fields are read back into the wrong slots.
 */
package com.facebook.instantarticles.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ImageInfoParcelableCreator;

public final class ImageInfo implements Parcelable {
    public static final Creator CREATOR;
    public String url;
    public int width;
    public int height;

    static {
        // The shared creator that rebuilds instances from a Parcel.
        CREATOR = new ImageInfoParcelableCreator(5);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.url);
        out.writeInt(this.width);
        out.writeInt(this.height);
    }

    public ImageInfo() {
    }

    public ImageInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public ImageInfo(Parcel in) {
        this.url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }
}
