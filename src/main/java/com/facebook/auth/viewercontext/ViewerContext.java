/*
 * A value object for the acting user. It is made from a builder or read back from a Parcel, writes
 * the same four strings in the same order it reads them, and counts two contexts as equal when all
 * four strings match.
 */
package com.facebook.auth.viewercontext;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ViewerContextBuilder;

import com.facebook.redex.AuthProtocolParcelableCreator;
import com.google.common.base.Objects;

/** Who the app acts as: the user's id and name and the credentials its requests carry. */
public class ViewerContext implements Parcelable {
    /**
     * Android finds this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new AuthProtocolParcelableCreator(5);

    public final String mUserId;
    public final String mUsername;
    public final String mAuthToken;
    public final String mSessionCookiesString;

    /**
     * The builder's name field becomes mUsername; each value is taken as is, null included.
     */
    public ViewerContext(ViewerContextBuilder builder) {
        this.mUserId = builder.userId;
        this.mUsername = builder.name;
        this.mAuthToken = builder.authToken;
        this.mSessionCookiesString = builder.sessionCookiesString;
    }

    /**
     * The reads must follow writeToParcel's order (user id, username, token, cookies); otherwise
     * the values land in the wrong fields.
     */
    public ViewerContext(Parcel parcel) {
        this.mUserId = parcel.readString();
        this.mUsername = parcel.readString();
        this.mAuthToken = parcel.readString();
        this.mSessionCookiesString = parcel.readString();
    }

    public static ViewerContextBuilder newBuilder() {
        return new ViewerContextBuilder();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mUserId);
        parcel.writeString(mUsername);
        parcel.writeString(mAuthToken);
        parcel.writeString(mSessionCookiesString);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewerContext)) {
            return false;
        }
        ViewerContext that = (ViewerContext) other;
        // Objects.equal counts two nulls as equal, so two contexts that both lack a token can
        // still be equal.
        return Objects.equal(mUserId, that.mUserId) && Objects.equal(mUsername, that.mUsername)
                && Objects.equal(mAuthToken, that.mAuthToken)
                && Objects.equal(mSessionCookiesString, that.mSessionCookiesString);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal contexts hash alike.
        return Objects.hashCode(mUserId, mUsername, mAuthToken, mSessionCookiesString);
    }
}
