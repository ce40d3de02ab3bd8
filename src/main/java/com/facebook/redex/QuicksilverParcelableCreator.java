/*
 * Builds CloudGamingSupportedFeature for id 2 and QuicksilverWebViewParams for id 8 from a Parcel,
 * and makes arrays of that same class; any other id yields null from createFromParcel and a plain
 * Object array of the requested length from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.model.CloudGamingSupportedFeature;
import com.facebook.quicksilver.webviewcommon.QuicksilverWebViewParams;

/**
 * Creator for the Parcelable types below, keyed by creatorId; both methods map an id to the same
 * class.
 */
public class QuicksilverParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once at construction; only the values 2 and 8 select a type.
     */
    public final int creatorId;

    public QuicksilverParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            // Each constructor reads its own fields from the parcel's current position.
            case 2:
                return new CloudGamingSupportedFeature(parcel);
            case 8:
                return new QuicksilverWebViewParams(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
            case 2:
                return new CloudGamingSupportedFeature[i];
            case 8:
                return new QuicksilverWebViewParams[i];
            default:
                return new Object[i];
        }
    }
}
