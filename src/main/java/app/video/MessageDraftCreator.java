/*
 * Parcelable creator for MessageDraft. createFromParcel delegates to MessageDraft's Parcel
 * constructor. newArray allocates a typed array of the requested size whose slots are all null.
 */
package app.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.messages.MessageDraft;
import com.facebook.redex.PCreatorEmptyBase;

public final class MessageDraftCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new MessageDraft(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MessageDraft[i];
    }
}
