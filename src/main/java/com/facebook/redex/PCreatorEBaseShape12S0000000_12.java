/*
 * Acts as a Parcelable.Creator for ten login, credential, auth-result and user-info types,
 * choosing one per instance from the index given to the constructor. createFromParcel builds that
 * type from the parcel and newArray allocates an array for the same index. One branch turns a
 * checked constructor exception into an unchecked one, so callers of createFromParcel see no
 * checked exceptions.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.WorkUserSwitchCredentials;
import com.facebook.auth.login.ui.AuthFragmentConfig;
import com.facebook.auth.login.ui.LoginErrorData;
import com.facebook.auth.protocol.AuthenticationResultImpl;
import com.facebook.auth.protocol.ConfirmedMessengerCredentials;
import com.facebook.auth.protocol.ConfirmedMessengerOnlyUserCredentials;
import com.facebook.auth.protocol.CreateMessengerAccountCredentials;
import com.facebook.auth.protocol.GetLoggedInUserGraphQLResult;
import com.facebook.auth.protocol.InstagramPasswordCredentials;
import com.facebook.auth.protocol.InstagramPasswordUserInfo;

public class PCreatorEBaseShape12S0000000_12 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Chosen at construction and never changed. Indexes 0 to 9 each pair a createFromParcel branch
     * with the newArray branch of the same number.
     */
    public final int typeIndex;

    public PCreatorEBaseShape12S0000000_12(int typeIndex) {
        super();
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch hands the parcel straight to one constructor. Index 4, for example, returns
        // a ConfirmedMessengerCredentials read from the parcel's current position.
        switch (this.typeIndex) {
            case 0:
                return new WorkUserSwitchCredentials(parcel);
            case 1:
                // The constructor can throw the checked ClassNotFoundException. It is caught here
                // and rethrown unchecked, so the caller receives the error.
                try {
                    return new AuthFragmentConfig(parcel);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 2:
                return new LoginErrorData(parcel);
            case 3:
                return new AuthenticationResultImpl(parcel);
            case 4:
                return new ConfirmedMessengerCredentials(parcel);
            case 5:
                return new ConfirmedMessengerOnlyUserCredentials(parcel);
            case 6:
                return new CreateMessengerAccountCredentials(parcel);
            case 7:
                return new GetLoggedInUserGraphQLResult(parcel);
            case 8:
                return new InstagramPasswordCredentials(parcel);
            case 9:
                return new InstagramPasswordUserInfo(parcel);
            default:
                // Indexes outside 0 to 9 return null and read nothing.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // size is used as the array length for indexes 0 to 9. Index 8 with size 2, for example,
        // returns an InstagramPasswordCredentials array of length 2.
        switch (this.typeIndex) {
            case 0:
                return new WorkUserSwitchCredentials[size];
            case 1:
                return new AuthFragmentConfig[size];
            case 2:
                return new LoginErrorData[size];
            case 3:
                return new AuthenticationResult[size];
            case 4:
                return new ConfirmedMessengerCredentials[size];
            case 5:
                return new ConfirmedMessengerOnlyUserCredentials[size];
            case 6:
                return new CreateMessengerAccountCredentials[size];
            case 7:
                return new GetLoggedInUserGraphQLResult[size];
            case 8:
                return new InstagramPasswordCredentials[size];
            case 9:
                return new InstagramPasswordUserInfo[size];
            // Unknown index gives an empty Object array, ignoring size.
            default:
                return new Object[0];
        }
    }
}
