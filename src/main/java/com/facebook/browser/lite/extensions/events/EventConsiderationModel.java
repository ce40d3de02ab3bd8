package com.facebook.browser.lite.extensions.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteParcelableCreator;

/**
 * The event shown in the browser's event panel, sent in the browser intent: A00 the subtitle,
 * A07 and A05 the panel's two texts (both required), A01 to A04 the price texts of a priced event
 * (A0B), A06 the text shown in their place otherwise, A08 the watch status's name; A09 a ticket
 * purchase, A0A not to be shown, A0C no banner.
 */
public final class EventConsiderationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteParcelableCreator(3);
    public String A00;
    public String A01;
    public String A02;
    public String A03;
    public String A04;
    public String A05;
    public String A06;
    public String A07;
    public String A08;
    public boolean A09;
    public boolean A0A;
    public boolean A0B;
    public boolean A0C;

    public EventConsiderationModel(Parcel in) {
        this.A00 = in.readString();
        this.A01 = in.readString();
        this.A02 = in.readString();
        this.A03 = in.readString();
        this.A04 = in.readString();
        this.A05 = in.readString();
        this.A06 = in.readString();
        this.A07 = in.readString();
        this.A08 = in.readString();
        this.A09 = in.readInt() != 0;
        this.A0A = in.readInt() != 0;
        this.A0B = in.readInt() != 0;
        this.A0C = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.A00);
        dest.writeString(this.A01);
        dest.writeString(this.A02);
        dest.writeString(this.A03);
        dest.writeString(this.A04);
        dest.writeString(this.A05);
        dest.writeString(this.A06);
        dest.writeString(this.A07);
        dest.writeString(this.A08);
        dest.writeInt(this.A09 ? 1 : 0);
        dest.writeInt(this.A0A ? 1 : 0);
        dest.writeInt(this.A0B ? 1 : 0);
        dest.writeInt(this.A0C ? 1 : 0);
    }
}
