package com.facebook.user.model;

import com.facebook.common.util.TriState;

/**
 * A phone number of a user: as shown, as dialled, in normalized form, its kind (an
 * android.provider.ContactsContract phone type) and whether it is verified.
 */
public final class UserPhoneNumber {
    public final String displayNumber;
    public final String number;
    public final String normalizedNumber;
    public final int type;
    public final TriState verified;

    public UserPhoneNumber(String displayNumber, String number, String normalizedNumber, int type, TriState verified) {
        this.displayNumber = displayNumber;
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.type = type;
        this.verified = verified;
    }
}
