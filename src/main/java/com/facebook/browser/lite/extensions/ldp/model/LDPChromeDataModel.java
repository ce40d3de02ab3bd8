/*
 * Wraps one LDPChromeDataDisplay and parcels it as a nested parcelable, so the display's own class
 * writes and reads its fields.
 */
package com.facebook.browser.lite.extensions.ldp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteParcelableCreator;

/**
 * The landing page's header data sent to the browser: its display.
 */
public final class LDPChromeDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteParcelableCreator(7);
    public LDPChromeDataDisplay display;

    public LDPChromeDataModel(Parcel in) {
        // The display's class loader lets the nested object be rebuilt on read. A null display is
        // written as null and read back as null.
        this.display = in.readParcelable(LDPChromeDataDisplay.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.display, flags);
    }
}
