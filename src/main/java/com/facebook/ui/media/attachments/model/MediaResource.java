package com.facebook.ui.media.attachments.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.video.MediaResourceBuilder;
import app.video.MediaType;
import app.video.Rotation;

import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

/**
 * A piece of media to show or send: where it is, its mime type and its size in pixels.
 */
public class MediaResource implements Parcelable {
    public static final Parcelable.Creator<MediaResource> CREATOR = new Parcelable.Creator<MediaResource>() {
        @Override
        public MediaResource createFromParcel(Parcel parcel) {
            return new MediaResource(parcel);
        }

        @Override
        public MediaResource[] newArray(int size) {
            return new MediaResource[size];
        }
    };

    public final Uri uri;
    public final String mimeType;
    public final int width;
    public final int height;
    /** How the stored pixels are turned; width and height are as stored. */
    public Rotation rotation;
    public Uri thumbnailUri;
    /** The app the media was shared from; null when none. */
    public ContentAppAttribution attribution;
    /** What the media is; null when not known. */
    public MediaType type;
    /** The resource this one was made from; null when none. */
    public MediaResource originalResource;
    /** Where the media was sent from; null when not known. */
    public MediaResourceSendSource source;

    public MediaResource(Uri uri, String mimeType, int width, int height) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }

    public MediaResource(MediaResourceBuilder builder) {
        this(builder.uri, builder.mimeType, builder.width, builder.height);
        type = builder.mediaType;
        originalResource = builder.originalResource;
        source = builder.source;
    }

    public MediaResource(Parcel parcel) {
        this((Uri) parcel.readParcelable(Uri.class.getClassLoader()), parcel.readString(), parcel.readInt(), parcel.readInt());
        thumbnailUri = parcel.readParcelable(Uri.class.getClassLoader());
        String rotationName = parcel.readString();
        rotation = rotationName == null ? null : Rotation.valueOf(rotationName);
        attribution = parcel.readParcelable(ContentAppAttribution.class.getClassLoader());
        type = (MediaType) parcel.readValue(MediaResource.class.getClassLoader());
        originalResource = parcel.readParcelable(MediaResource.class.getClassLoader());
        source = (MediaResourceSendSource) parcel.readValue(MediaResource.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uri, flags);
        parcel.writeString(mimeType);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeParcelable(thumbnailUri, flags);
        parcel.writeString(rotation == null ? null : rotation.name());
        parcel.writeParcelable(attribution, flags);
        parcel.writeValue(type);
        parcel.writeParcelable(originalResource, flags);
        parcel.writeValue(source);
    }
}
