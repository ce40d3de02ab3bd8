/*
 * Carries the settings for opening a game web view (URL, allowed origins, user agent, full-screen
 * flag and session id) across a Parcel. writeToParcel and the Parcel constructor must use the same
 * field order, or every later field is read wrongly.
 */
package com.facebook.quicksilver.webviewcommon;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.QuicksilverParcelableCreator;

import java.util.List;

public final class QuicksilverWebViewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverParcelableCreator(8);
    /**
     * Sent with writeList and read back as an ArrayList.
     */
    public List allowedOrigins;
    public boolean isFullScreen = false;
    public String sessionId;
    public String url;
    public String userAgent;

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        parcel.writeList(this.allowedOrigins);
        parcel.writeString(this.userAgent);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isFullScreen ? 1 : 0);
        parcel.writeString(this.sessionId);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Leaves every reference field null and isFullScreen false, for callers to fill in.
     */
    public QuicksilverWebViewParams() {
    }

    public QuicksilverWebViewParams(Parcel parcel) {
        this.url = parcel.readString();
        this.allowedOrigins = parcel.readArrayList(String.class.getClassLoader());
        this.userAgent = parcel.readString();
        boolean fullScreen = true;
        // Only exactly 1 gives true. Any other value, such as 0 or 2, gives false.
        if (parcel.readInt() != 1) {
            fullScreen = false;
        }
        this.isFullScreen = fullScreen;
        this.sessionId = parcel.readString();
    }
}
