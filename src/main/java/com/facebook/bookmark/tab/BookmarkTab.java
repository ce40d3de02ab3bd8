package com.facebook.bookmark.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteParcelableCreator;

/**
 * The bookmarks tab of the tab bar. There is one, so it parcels to nothing and comes back as
 * INSTANCE.
 */
public final class BookmarkTab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteParcelableCreator(0);
    public static final BookmarkTab INSTANCE = new BookmarkTab();

    private BookmarkTab() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
