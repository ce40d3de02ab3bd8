package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.mig.scheme.schemes.DelegatingMigColorScheme;
import com.facebook.mig.scheme.schemes.LightColorScheme;

/**
 * Creator for the Parcelable types below, keyed by creatorId; both methods map an id to the same
 * class.
 */
public class ColorSchemeParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int creatorId;

    public ColorSchemeParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 2:
                // Dark writes nothing: every unparcel gives the one shared instance.
                if (DarkColorScheme.instance == null) {
                    DarkColorScheme.instance = new DarkColorScheme();
                }
                return DarkColorScheme.instance;
            case 3:
                return new DelegatingMigColorScheme(parcel);
            case 4:
                // Light writes nothing: every unparcel gives the one shared instance.
                return LightColorScheme.getInstance();
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
            case 2:
                return new DarkColorScheme[i];
            case 3:
                return new DelegatingMigColorScheme[i];
            case 4:
                return new LightColorScheme[i];
            default:
                return new Object[i];
        }
    }
}
