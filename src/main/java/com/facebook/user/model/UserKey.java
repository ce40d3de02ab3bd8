package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.UserKeyType;

import com.google.common.base.Objects;

/** Names a user by the kind of id and the id: a Facebook id or a phone number. */
public class UserKey implements Parcelable {
    public static final Parcelable.Creator<UserKey> CREATOR = new Parcelable.Creator<UserKey>() {
        @Override
        public UserKey createFromParcel(Parcel parcel) {
            return new UserKey(UserKeyType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public UserKey[] newArray(int size) {
            return new UserKey[size];
        }
    };

    public final UserKeyType type;
    public final String id;

    public UserKey(UserKeyType type, String id) {
        this.type = type;
        this.id = id;
    }

    public static UserKey fromId(String id) {
        return new UserKey(UserKeyType.FACEBOOK, id);
    }

    public static UserKey fromPhoneNumber(String phoneNumber) {
        return new UserKey(UserKeyType.PHONE_NUMBER, phoneNumber);
    }

    /** A key other than a Facebook id, which a linked Facebook user may stand for. */
    public boolean isSecondary() {
        return type != UserKeyType.FACEBOOK;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserKey && type == ((UserKey) other).type
                && Objects.equal(id, ((UserKey) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type, id);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type.name());
        parcel.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
