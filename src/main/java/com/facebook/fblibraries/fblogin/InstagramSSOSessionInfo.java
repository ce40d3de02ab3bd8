package com.facebook.fblibraries.fblogin;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * An Instagram session offered for single sign-on. It carries no fields yet: no caller reads any.
 */
public final class InstagramSSOSessionInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(3);

    public InstagramSSOSessionInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
