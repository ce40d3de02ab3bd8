/*
 * Serves as an Android Parcelable.Creator for ten auth, identity-verification, back-stack and
 * bitmap-size value types, one chosen per instance. The integer given at construction is the only
 * state, and both methods switch on it. createFromParcel passes the parcel to the chosen type's
 * Parcel constructor, and newArray allocates an array of that same class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.protocol.InstagramSSOUserInfo;
import com.facebook.auth.protocol.InstagramUserInfo;
import com.facebook.auth.protocol.SuggestedFacebookAccountInfo;
import com.facebook.auth.protocol.UserTypeResult;
import com.facebook.auth.protocol.WorkCommunityPeekResult;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.authenticity.idv.upload.AuthenticityUploadsMethod$Params;
import com.facebook.authenticity.idv.upload.AuthenticityUploadsMethodResult;
import com.facebook.base.fragment.NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry;
import com.facebook.bitmaps.Dimension;

public class AuthProtocolParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Valid values are 0 through 9. Each number must name the same class in both switches so that
     * objects read back fit the arrays built for them.
     */
    public final int typeIndex;

    public AuthProtocolParcelableCreator(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Index 5, for example, returns a ViewerContext made by passing the parcel to its
        // constructor. The parcel is read from its current position.
        switch (this.typeIndex) {
            case 0:
                return new InstagramSSOUserInfo(parcel);
            case 1:
                return new InstagramUserInfo(parcel);
            case 2:
                return new SuggestedFacebookAccountInfo(parcel);
            case 3:
                return new UserTypeResult(parcel);
            case 4:
                return new WorkCommunityPeekResult(parcel);
            case 5:
                return new ViewerContext(parcel);
            case 6:
                return new AuthenticityUploadsMethod$Params(parcel);
            case 7:
                return new AuthenticityUploadsMethodResult(parcel);
            case 8:
                return new NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry(parcel);
            case 9:
                return new Dimension(parcel);
            // An index outside 0 to 9 yields null, and nothing is read from the parcel.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new InstagramSSOUserInfo[i];
            case 1:
                return new InstagramUserInfo[i];
            case 2:
                return new SuggestedFacebookAccountInfo[i];
            case 3:
                return new UserTypeResult[i];
            case 4:
                return new WorkCommunityPeekResult[i];
            case 5:
                return new ViewerContext[i];
            case 6:
                return new AuthenticityUploadsMethod$Params[i];
            case 7:
                return new AuthenticityUploadsMethodResult[i];
            case 8:
                return new NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry[i];
            case 9:
                return new Dimension[i];
            // For an unknown index the requested length is ignored, so asking for 4 slots returns
            // an Object array of length 0.
            default:
                return new Object[0];
        }
    }
}
