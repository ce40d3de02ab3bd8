/*
 * Holds one photo's sizes, local media, animation flag, mime type, uris and attribution, built
 * from a PhotoBuilder or restored from a Parcel. The Parcel constructor reads ten values in
 * exactly the order writeToParcel writes them, so both must change together. The nested
 * MediaResource and AttributionApp go through writeParcelable and are read back with their own
 * class loaders. values() packs every field into one array so that equals and hashCode always
 * cover the same fields.
 */
package com.facebook.youth.threadview.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PhotoBuilder;
import com.facebook.redex.ZeroTokenParcelableCreator;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import java.util.Arrays;

/**
 * One photo of a photo message: its sizes, uris and type, the local media it was sent from (if
 * any) and the app it was shared from (if any). Two photos are equal when all of these are.
 */
public final class Photo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(1);
    /**
     * The original size is declared height first, while the displayed size is declared width
     * first; the parcel order follows this declaration order.
     */
    public final int originalHeight;
    public final int originalWidth;
    public final int width;
    public final int height;
    public final MediaResource mediaResource;
    public final boolean isAnimated;
    public final String mimeType;
    public final String photoUri;
    public final String thumbnailUri;
    public final AttributionApp attributionApp;

    public Photo(PhotoBuilder builder) {
        this.originalHeight = builder.originalHeight;
        this.originalWidth = builder.originalWidth;
        this.width = builder.width;
        this.height = builder.height;
        this.mediaResource = builder.mediaResource;
        this.isAnimated = builder.isAnimated;
        this.mimeType = builder.mimeType;
        this.photoUri = builder.photoUri;
        this.thumbnailUri = builder.thumbnailUri;
        this.attributionApp = builder.attributionApp;
    }

    public Photo(Parcel parcel) {
        // Height before width here, but width before height for the displayed size below; swapping
        // a pair on one side only would silently swap those dimensions.
        this.originalHeight = parcel.readInt();
        this.originalWidth = parcel.readInt();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        // Passing the class's own loader lets the nested parcelable be found; a null written by
        // writeParcelable reads back as null.
        this.mediaResource = (MediaResource) parcel.readParcelable(MediaResource.class.getClassLoader());
        // The flag travels as an int, written as 1 or 0; any value other than 1 reads as false.
        this.isAnimated = parcel.readInt() == 1;
        this.mimeType = parcel.readString();
        this.photoUri = parcel.readString();
        this.thumbnailUri = parcel.readString();
        this.attributionApp = (AttributionApp) parcel.readParcelable(AttributionApp.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.originalHeight);
        parcel.writeInt(this.originalWidth);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeParcelable(this.mediaResource, flags);
        // Written as 1 or 0 because the Parcel constructor reads the flag back as an int compared
        // with 1.
        parcel.writeInt(this.isAnimated ? 1 : 0);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.photoUri);
        parcel.writeString(this.thumbnailUri);
        parcel.writeParcelable(this.attributionApp, flags);
    }

    private Object[] values() {
        // The ints and the boolean are boxed, so Arrays.equals compares them by value; the
        // attribution is compared through its own equals.
        return new Object[]{this.originalHeight, this.originalWidth, this.width, this.height, this.mediaResource, this.isAnimated, this.mimeType, this.photoUri, this.thumbnailUri, this.attributionApp};
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips building two arrays when a photo is compared with itself.
        return obj == this || (obj instanceof Photo && Arrays.equals(values(), ((Photo) obj).values()));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values());
    }
}
