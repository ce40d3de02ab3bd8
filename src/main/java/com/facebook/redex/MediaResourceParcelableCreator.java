/*
 * Deserializes media attachment, upload, camera-position, send-source, external-media, date,
 * period and seek-bar state objects from Android Parcels for a Parcelable.Creator. One of ten
 * types is bound per instance through the constructor index. createFromParcel builds that type by
 * passing it the parcel, and newArray allocates arrays of the same class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ui.media.attachments.model.AnimatedMediaPreprocessData;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.facebook.ui.media.attachments.model.ProgressiveJpegResult;
import com.facebook.ui.media.attachments.source.MediaResourceCameraPosition;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;
import com.facebook.uicontrib.datepicker.Date;
import com.facebook.uicontrib.datepicker.Period;
import com.facebook.uicontrib.seekbar.RangeSeekBar$SavedState;

public class MediaResourceParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * The single piece of state. Only values 0 to 9 are recognised, and both switches must keep
     * the same number-to-class mapping.
     */
    public final int typeIndex;

    public MediaResourceParcelableCreator(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Index 1, for example, returns a MediaResource constructed from the parcel at its current
        // read position.
        switch (this.typeIndex) {
            case 0:
                return new AnimatedMediaPreprocessData(parcel);
            case 1:
                return new MediaResource(parcel);
            case 2:
                return new MediaUploadResult(parcel);
            case 3:
                return new ProgressiveJpegResult(parcel);
            case 4:
                return new MediaResourceCameraPosition(parcel);
            case 5:
                return new MediaResourceSendSource(parcel);
            case 6:
                return new ExternalMediaGraphQLResult(parcel);
            case 7:
                return new Date(parcel);
            case 8:
                return new Period(parcel);
            case 9:
                return new RangeSeekBar$SavedState(parcel);
            // An unrecognised index returns null without touching the parcel.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Index 7 here yields a Date array of length i, matching the Date objects createFromParcel
        // returns for 7.
        switch (this.typeIndex) {
            case 0:
                return new AnimatedMediaPreprocessData[i];
            case 1:
                return new MediaResource[i];
            case 2:
                return new MediaUploadResult[i];
            case 3:
                return new ProgressiveJpegResult[i];
            case 4:
                return new MediaResourceCameraPosition[i];
            case 5:
                return new MediaResourceSendSource[i];
            case 6:
                return new ExternalMediaGraphQLResult[i];
            case 7:
                return new Date[i];
            case 8:
                return new Period[i];
            case 9:
                return new RangeSeekBar$SavedState[i];
            // If the index is unrecognised, i is disregarded and a zero-length Object array is
            // returned.
            default:
                return new Object[0];
        }
    }
}
