package com.facebook.user.model;

import app.video.UserBuilder;

import com.facebook.user.profilepic.PicSquare;

/** A user as the app shows them: id, key, name, contact and profile picture. */
public class User {
    public final String id;
    public final UserKey userKey;
    public final String name;
    public final String firstName;
    public final String contact;
    public final PicSquare picSquare;
    private final String profileUrl;
    public final boolean presenceHidden;
    /** The Facebook user that this user's secondary key stands for, if any. */
    public final User linkedUser;

    public User(UserBuilder builder) {
        this.id = builder.id;
        this.userKey = new UserKey(builder.type, builder.id);
        this.name = builder.name;
        this.firstName = builder.firstName;
        this.contact = builder.contact;
        this.picSquare = builder.picSquare;
        this.profileUrl = builder.profileUrl;
        this.presenceHidden = builder.presenceHidden;
        this.linkedUser = builder.linkedUser;
    }

    /** The display name. */
    public String A0A() {
        return name;
    }

    /** The contact (email or phone) the user is reached at. */
    public String A06() {
        return contact;
    }

    public String getFirstName() {
        return firstName;
    }

    /** The address of the user's profile picture, or null when the user's source gave none. */
    public String getProfileUrl() {
        return profileUrl;
    }

    public PicSquare getPicSquare() {
        return picSquare;
    }

    public boolean isPresenceHidden() {
        return presenceHidden;
    }
}
