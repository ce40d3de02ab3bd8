/*
 * Rebuilds one of ten messaging classes from a parcel, and makes arrays of that class, with the
 * class picked by an integer fixed at construction. These cover search params and results, picker
 * items, member-list data and thread user data. Both methods branch on the same final type field.
 * An index must name the same class in each switch so that parcel reads and arrays agree.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaginginblue.peoplepicker.data.model.message.MatchedMessage;
import com.facebook.messaginginblue.peoplepicker.data.model.message.MessageMatchRange;
import com.facebook.messaginginblue.peoplepicker.data.model.params.peoplepicker.PeoplePickerParams;
import com.facebook.messaginginblue.peoplepicker.data.model.params.search.MessagesSearchParams;
import com.facebook.messaginginblue.peoplepicker.data.model.params.search.ThreadMessagesSearchParams;
import com.facebook.messaginginblue.peoplepicker.data.model.result.ThreadMessagesSearchStream;
import com.facebook.messaginginblue.peoplepicker.data.model.user.UserPickerItem;
import com.facebook.messaginginblue.profile.memberlist.data.model.MemberListComponentData;
import com.facebook.messaginginblue.profile.memberlist.data.model.MemberListPickerItem;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;

public class MessagingInBlueParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int type;

    /**
     * The index is not checked; anything outside 0 to 9 falls through to the default branches
     * later.
     */
    public MessagingInBlueParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case calls the class's Parcel constructor, which reads from the parcel's current
        // position; for example, type 2 yields a new PeoplePickerParams.
        switch (this.type) {
            case 0:
                return new MatchedMessage(parcel);
            case 1:
                return new MessageMatchRange(parcel);
            case 2:
                return new PeoplePickerParams(parcel);
            case 3:
                return new MessagesSearchParams(parcel);
            case 4:
                return new ThreadMessagesSearchParams(parcel);
            case 5:
                return new ThreadMessagesSearchStream(parcel);
            case 6:
                return new UserPickerItem(parcel);
            case 7:
                return new MemberListComponentData(parcel);
            case 8:
                return new MemberListPickerItem(parcel);
            case 9:
                return new MarketplaceThreadUserData(parcel);
            // For an index without a case, null is returned and the parcel is left as it was.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the selected class with i null slots; for example, type 6 with i =
        // 10 gives a UserPickerItem[10], and a negative i throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new MatchedMessage[i];
            case 1:
                return new MessageMatchRange[i];
            case 2:
                return new PeoplePickerParams[i];
            case 3:
                return new MessagesSearchParams[i];
            case 4:
                return new ThreadMessagesSearchParams[i];
            case 5:
                return new ThreadMessagesSearchStream[i];
            case 6:
                return new UserPickerItem[i];
            case 7:
                return new MemberListComponentData[i];
            case 8:
                return new MemberListPickerItem[i];
            case 9:
                return new MarketplaceThreadUserData[i];
            // An unmatched type returns a zero-length Object array regardless of i.
            default:
                return new Object[0];
        }
    }
}
