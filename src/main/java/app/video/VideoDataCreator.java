/*
 * Parcelable creator for VideoData. createFromParcel delegates to VideoData's Parcel constructor.
 * newArray returns a typed array of the requested size with every slot null.
 */
package app.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.attachment.VideoData;
import com.facebook.redex.PCreatorEmptyBase;

public final class VideoDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new VideoData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new VideoData[i];
    }
}
