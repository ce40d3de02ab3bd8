/*
 * Sends one string and two ints across a Parcel: writeToParcel writes uri, width and height, and
 * CREATOR reads them back by position in the same order.
 */
package com.facebook.stonehenge.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A publisher logo: its uri and size in dp, handed to the upsell dialog in its arguments.
 */
public final class ImageInfo implements Parcelable {
    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order; swapping the two readInt calls would
            // quietly swap width and height.
            return new ImageInfo(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    public final String uri;
    public final int width;
    public final int height;

    public ImageInfo(String uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    /**
     * Holds no file descriptors, so it reports no content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }
}
