package com.facebook.auth.protocol;

import android.os.Parcel;

/**
 * Read back from a parcel by its creator (com.facebook.redex.PCreatorEBaseShape13S0000000_13).
 */
public final class InstagramSSOUserInfo {
    public InstagramSSOUserInfo(Parcel parcel) {
    }
}
