/*
 * Parcelable.Creator that rebuilds CallToAction objects through CallToAction's Parcel constructor
 * and allocates typed CallToAction arrays of the requested size when Android unmarshals parcels.
 */
package app.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.redex.PCreatorEmptyBase;

public final class CallToActionCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CallToAction(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CallToAction[i];
    }
}
