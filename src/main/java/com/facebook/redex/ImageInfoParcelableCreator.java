package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.instantarticles.model.data.ImageInfo;

/**
 * Creator for the Parcelable types below, keyed by creatorId; both methods map an id to the same
 * class.
 */
public class ImageInfoParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int creatorId;

    public ImageInfoParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 5:
                return new ImageInfo(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
            case 5:
                return new ImageInfo[i];
            default:
                return new Object[i];
        }
    }
}
