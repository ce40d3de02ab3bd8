package com.facebook.browser.lite.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;

/**
 * A page response the browser prefetched and keeps for the next load of its url: the url, the
 * url it was prefetched as and the page body. Sent to the browser process as a Parcel.
 */
public class PrefetchCacheEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(5);
    public final String url, prefetchUrl, body;

    public PrefetchCacheEntry(Parcel in) {
        url = in.readString();
        prefetchUrl = in.readString();
        body = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(prefetchUrl);
        dest.writeString(body);
    }
}
