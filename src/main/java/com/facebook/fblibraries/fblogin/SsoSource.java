package com.facebook.fblibraries.fblogin;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * Where a single sign-on came from. It carries no fields yet: no caller reads any.
 */
public final class SsoSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(4);

    public SsoSource(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
