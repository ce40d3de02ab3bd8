package com.facebook.ui.media.externalmedia;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.ArrayList;
import java.util.List;

/**
 * One content search result: a sticker or a piece of media (a GIF, a video...) with the
 * resources it can be shown from, the first being the one shown.
 */
public class ExternalMediaGraphQLResult implements Parcelable {
    /** The result's kind; the ordinal is the results adapter's view type. */
    public enum ResultType {
        STICKER,
        MEDIA
    }

    public final String id;
    public final ResultType resultType;
    /** The media a pick of this result sends; null for a sticker. */
    public final MediaResource mediaResource;
    public final List<MediaResource> mediaResources;
    /** The sticker a sticker result shows (not parcelled). */
    public Sticker sticker;

    public ExternalMediaGraphQLResult(String id, ResultType resultType, MediaResource mediaResource, List<MediaResource> mediaResources) {
        this.id = id;
        this.resultType = resultType;
        this.mediaResource = mediaResource;
        this.mediaResources = mediaResources;
    }

    public ExternalMediaGraphQLResult(Parcel parcel) {
        this(parcel.readString(), ResultType.values()[parcel.readInt()], (MediaResource) parcel.readParcelable(MediaResource.class.getClassLoader()), new ArrayList<>());
        parcel.readTypedList(mediaResources, MediaResource.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeInt(resultType.ordinal());
        parcel.writeParcelable(mediaResource, flags);
        parcel.writeTypedList(mediaResources);
    }
}
