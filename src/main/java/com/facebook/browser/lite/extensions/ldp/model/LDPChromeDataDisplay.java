/*
 * Parcelable holder for how the landing page's header looks. It is read and written as four values
 * in one fixed order: colour, title, switch flag, switch value.
 */
package com.facebook.browser.lite.extensions.ldp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteParcelableCreator;

/**
 * How the landing page's header looks: its colour, title and the optional switch with its value.
 */
public final class LDPChromeDataDisplay implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteParcelableCreator(5);
    public String toneDownColor;
    public String title;
    public boolean showSwitch;
    public String switchValue;

    public LDPChromeDataDisplay(Parcel in) {
        this.toneDownColor = in.readString();
        this.title = in.readString();
        // The flag travels as an int, written as 1 or 0; any non-zero int reads back as true.
        this.showSwitch = in.readInt() != 0;
        this.switchValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the constructor reads, so reordering either side shifts every
        // later field.
        dest.writeString(this.toneDownColor);
        dest.writeString(this.title);
        dest.writeInt(this.showSwitch ? 1 : 0);
        dest.writeString(this.switchValue);
    }
}
