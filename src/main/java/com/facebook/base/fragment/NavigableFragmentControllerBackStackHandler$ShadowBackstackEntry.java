package com.facebook.base.fragment;

import android.os.Parcel;

/**
 * Read back from a parcel by its creator (com.facebook.redex.AuthProtocolParcelableCreator).
 */
public final class NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry {
    public NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry(Parcel parcel) {
    }
}
