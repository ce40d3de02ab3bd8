/*
 * Rebuilds Share objects from a Parcel when Android unmarshals Parcelable data.
 */
package app.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.share.Share;
import com.facebook.redex.PCreatorEmptyBase;

public final class ShareCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Elements start null, and the runtime array type is Share[], not Object[].
        return new Share[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Share(parcel);
    }
}
