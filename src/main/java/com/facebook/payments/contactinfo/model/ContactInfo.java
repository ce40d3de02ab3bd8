/*
 * Contract for a stored contact entry that reports its type, displayed value, primary flag and id,
 * and can be parceled.
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcelable;

public interface ContactInfo extends Parcelable {
    public abstract ContactInfoType getContactInfoType();

    public abstract String getValue();

    public abstract boolean isPrimary();

    public abstract String getId();
}
