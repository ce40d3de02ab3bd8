package com.facebook.authenticity.idv.upload;

import android.os.Parcel;

/**
 * Read back from a parcel by its creator (com.facebook.redex.AuthProtocolParcelableCreator).
 */
public final class AuthenticityUploadsMethodResult {
    public AuthenticityUploadsMethodResult(Parcel parcel) {
    }
}
