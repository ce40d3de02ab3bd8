package com.facebook.fblibraries.fblogin;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * A session another app of the maker offers for single sign-on. It carries no fields yet: no caller reads any.
 */
public final class FirstPartySsoSessionInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(2);

    public FirstPartySsoSessionInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
