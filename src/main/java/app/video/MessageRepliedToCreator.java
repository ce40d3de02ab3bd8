/*
 * Rebuilds MessageRepliedTo objects from a Parcel for Android's Parcelable unmarshalling.
 */
package app.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.redex.PCreatorEmptyBase;

public final class MessageRepliedToCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MessageRepliedTo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field reading and its order are left entirely to the MessageRepliedTo Parcel
        // constructor.
        return new MessageRepliedTo(parcel);
    }
}
