/*
 * Reads ten kinds of credential and session-cookie objects back from an Android Parcel for a
 * Parcelable.Creator, one kind per instance, selected by a constructor index. Most branches pass
 * the parcel to the type's own constructor. Three branches instead pull each field out here and
 * pass the values in, so their read order is set in this class. newArray allocates arrays of the
 * same class for each index.
 */
package com.facebook.redex;

import X.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.credentials.DBLFacebookCredentials;
import com.facebook.auth.credentials.DBLLocalAuthCredentials;
import com.facebook.auth.credentials.DeviceBasedLoginCredentials;
import com.facebook.auth.credentials.FacebookCredentials;
import com.facebook.auth.credentials.NonceCredentials;
import com.facebook.auth.credentials.OpenIDLoginCredentials;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.credentials.SessionCookie;
import com.facebook.auth.credentials.TwoFactorCredentials;
import com.facebook.auth.credentials.UserTokenCredentials;

public class CredentialsParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once; 0 to 9 map to the same credential class in both switches.
     */
    public final int typeIndex;

    public CredentialsParcelableCreator(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                // Java evaluates arguments left to right, so the reads run in parameter order: a
                // string, an int, five strings, one ParcelUtil.readValue, then two strings. Ten
                // values in all, and this sequence must match the order in which they were
                // written.
                return new DBLFacebookCredentials(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ParcelUtil.readValue(parcel), parcel.readString(), parcel.readString());
            case 1:
                // Seven strings are read first, then an int, then a final string. Nine reads in
                // total, done in argument order, so reordering parameters changes which field gets
                // which value.
                return new DBLLocalAuthCredentials(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            case 2:
                return new DeviceBasedLoginCredentials(parcel);
            case 3:
                return new FacebookCredentials(parcel);
            case 4:
                return new NonceCredentials(parcel);
            case 5:
                return new OpenIDLoginCredentials(parcel);
            case 6:
                return new PasswordCredentials(parcel);
            case 7:
                return new SessionCookie(parcel);
            case 8:
                return new TwoFactorCredentials(parcel);
            case 9:
                // The two strings are read into locals before construction, which makes the order
                // explicit: the first string read becomes the first constructor argument.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                return new UserTokenCredentials(readString, readString2);
            // Any index outside 0 to 9 returns null, and no field is read.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new DBLFacebookCredentials[i];
            case 1:
                return new DBLLocalAuthCredentials[i];
            case 2:
                return new DeviceBasedLoginCredentials[i];
            case 3:
                return new FacebookCredentials[i];
            case 4:
                return new NonceCredentials[i];
            case 5:
                return new OpenIDLoginCredentials[i];
            case 6:
                return new PasswordCredentials[i];
            case 7:
                return new SessionCookie[i];
            case 8:
                return new TwoFactorCredentials[i];
            case 9:
                return new UserTokenCredentials[i];
            // An unknown index returns a length-0 Object array regardless of the requested size.
            default:
                return new Object[0];
        }
    }
}
